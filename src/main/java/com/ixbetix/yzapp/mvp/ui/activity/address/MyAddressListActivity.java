/*
 * Shows the user's delivery addresses in a paged list, with pull-to-refresh and load-more at the
 * end of the list. All requests go through the presenter with one shared pushMap holding userId,
 * pageNum and pageSize. Every reload resets pageNum to 1 and each load-more adds 1, and
 * myAddressList replaces the list or appends to it depending on pageNum. Item buttons set an
 * address as default (sent as an edit) or open the edit screen, and in type 1 mode tapping an item
 * posts it on the event bus and closes. The list reloads after a successful default change and
 * when the edit screen posts "MyAddressListRefresh".
 */
package com.ixbetix.yzapp.mvp.ui.activity.address;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.databinding.ActivityMyAddressListBinding;
import com.ixbetix.yzapp.di.component.DaggerMyAddressListComponent;
import com.ixbetix.yzapp.mvp.contract.MyAddressListContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressListEntity;
import com.ixbetix.yzapp.mvp.presenter.MyAddressListPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.MyAddressListAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyAddressListActivity extends BaseActivity<MyAddressListPresenter, ActivityMyAddressListBinding> implements MyAddressListContract.View, View.OnClickListener {
    /**
     * Shared request map, reused for every page request. pageNum goes in as an int in initView and
     * as a String in later requests.
     */
    private HashMap<String, Object>  pushMap;
    private QuickAdapterHelper helper;
    private MyAddressListAdapter adapter;
    /**
     * Used both as the request size and in myAddressList's last-page test.
     */
    private final int pageSize = 10;
    /**
     * 1-based. A value of 1 makes myAddressList replace the items, and anything higher makes it
     * append.
     */
    private int pageNum = 1;
    /**
     * In type 1 mode, tapping an item returns that address to the caller through the event bus.
     */
    int type=0;//0-列表页 1-选择地址后返回

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyAddressListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initView() {
        String userId=getIntent().getStringExtra("userId");
        type=getIntent().getIntExtra("type",0);
        setTopTitle("我的收货地址");
        // Starts from BaseMap's map and adds the user and paging keys used by every later request.
        pushMap = BaseMap.getInstance().getBaseMap();
        pushMap.put("userId", userId);
        pushMap.put("pageNum", pageNum);
        pushMap.put("pageSize",pageSize);
        mPresenter.myAddressList(pushMap);
        getBinding().txtAddAddress.setOnClickListener(this);
        getBinding().rvPersonalList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAddressListAdapter();
        // An empty list is submitted first so the empty-data layout shows until the first page
        // arrives.
        adapter.submitList(new ArrayList<>());
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(this, R.layout.empty_data_null);
        // The helper wraps the adapter with a trailing load-state footer, and the RecyclerView
        // must be given helper.getAdapter() for load-more to fire.
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // Moves to the next page; myAddressList then appends because pageNum is
                        // above 1.
                        pageNum += 1;
                        pushMap.put("pageNum", String.valueOf(pageNum));
                        mPresenter.myAddressList(pushMap);
                    }

                    @Override
                    public void onFailRetry() {

                    }
                }).build();
        getBinding().rvPersonalList.setAdapter(helper.getAdapter());
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null);
    }


    @Override
    public void initData() {
        initListener();
    }

    public void initListener() {
        getBinding().srlSearchVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 so the response replaces the list. The spinner is stopped right
                // away, not when the response arrives.
                pageNum = 1;
                pushMap.put("pageNum", String.valueOf(pageNum));
                mPresenter.myAddressList(pushMap);
                getBinding().srlSearchVideo.setRefreshing(false);
            }
        });
        adapter.addOnItemChildClickListener(R.id.lly_default, new BaseQuickAdapter.OnItemChildClickListener<MyAddressListEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<MyAddressListEntity, ?> quickAdapter, @NonNull View view, int i) {
                // Marks the tapped address as default and sends all its fields as an edit; on
                // success myAddressEdit reloads page 1 to show the new default state.
                MyAddressListEntity entity = adapter.getItem(i);
                entity.setDefaultAddress("1");
                HashMap<String, Object>map = new HashMap<>();
                // Map keys are the field names Gson serializes for the entity.
                map.putAll(convertObjectToMap(entity));
                mPresenter.myAddressEdit(map);
            }
        });
        adapter.addOnItemChildClickListener(R.id.lly_edit, new BaseQuickAdapter.OnItemChildClickListener<MyAddressListEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<MyAddressListEntity, ?> quickAdapter, @NonNull View view, int i) {
                // Passes the address as extras under the keys MyAddressEditActivity reads in
                // initView, and "type" 1 opens that screen in edit mode.
                MyAddressListEntity entity = adapter.getItem(i);
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<String, Object>("type", 1));
                list.add(new Pair<String, Object>("id", entity.getId()));
                list.add(new Pair<String, Object>("userId", entity.getUserId()));
                list.add(new Pair<String, Object>("provinceCode", entity.getProvinceCode()));
                list.add(new Pair<String, Object>("provinceName", entity.getProvinceName()));
                list.add(new Pair<String, Object>("cityCode", entity.getCityCode()));
                list.add(new Pair<String, Object>("cityName", entity.getCityName()));
                list.add(new Pair<String, Object>("countyCode", entity.getCountyCode()));
                list.add(new Pair<String, Object>("countyName", entity.getCountyName()));
                list.add(new Pair<String, Object>("receivePhone", entity.getReceivePhone()));
                list.add(new Pair<String, Object>("receiveName", entity.getReceiveName()));
                list.add(new Pair<String, Object>("receiveAddress", entity.getReceiveAddress()));
                list.add(new Pair<String, Object>("defaultAddress", entity.getDefaultAddress()));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MyAddressEditActivity", list);

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyAddressListEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MyAddressListEntity, ?> quickAdapter, @NonNull View view, int i) {
                // Taps do nothing in type 0 mode.
                if(type==1){
                    MyAddressListEntity item = quickAdapter.getItem(i);
                    // Clears the check flag on every item and sets it on the tapped one, then
                    // posts the entity itself, so a receiver must subscribe to
                    // MyAddressListEntity.
                    for (int ii = 0; ii < adapter.getItems().size(); ii++) {
                        adapter.getItems().get(ii).setCheck(false);
                    }
                    adapter.getItem(i).setCheck(true);
                    adapter.notifyDataSetChanged();
                    EventBusManager.getInstance().post(item);
                    finish();
                }
            }
        });
    }

    /**
     * Copies an object into a map by a JSON round trip. Gson reads numbers into Object-typed map
     * values as Double, so an int field with value 5 comes back as 5.0.
     */
    public HashMap convertObjectToMap(Object obj) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(obj);
        Type type = new TypeToken<HashMap<String, Object>>() {}.getType();
        return gson.fromJson(jsonStr, type);
    }

    @Override
    public void onClick(View v) {
        // Only "type" 0 is passed, so every other string extra is null in the edit screen.
        if(v.getId()== R.id.txt_add_address){//添加地址
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<String, Object>("type", 0));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MyAddressEditActivity", list);
        }
    }

    @Override
    public void myAddressList(int totalElements, List<MyAddressListEntity> list) {
        if (pageNum == 1) adapter.submitList(list);
        else adapter.addAll(list);
        // It is the last page once pageNum times pageSize reaches totalElements. Example:
        // totalElements 25 gives more pages after page 1 (10) and page 2 (20), and page 3 (30) is
        // the last; totalElements 20 makes page 2 the last, since 20 > 20 is false.
        boolean isLastData = totalElements > (pageNum * pageSize) ? false : true;
        helper.setTrailingLoadState(new LoadState.NotLoading(isLastData));
    }

    @Override
    public void myAddressEdit(BaseResponse model) {
        // Only a successful edit triggers the reload from page 1.
        if(model.isSuccess()) {
            pageNum = 1;
            pushMap.put("pageNum", String.valueOf(pageNum));
            mPresenter.myAddressList(pushMap);
        }
    }

    @Override
    protected ActivityMyAddressListBinding createBinding() {
        return ActivityMyAddressListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the shared loading dialog when this screen pauses, as the edit screen also does.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
    /**
     * Every String posted on the bus arrives here, so the string checked below keeps other events
     * from triggering a reload.
     */
    @Subscriber(mode = ThreadMode.MAIN) // 在ui线程执行
    public void refreshNotReadCount(String register) {
        BaseMap.getInstance().getBaseMap();
        // Reloads only for a logged-in user and only for the "MyAddressListRefresh" string posted
        // after an add, edit or delete. The reload starts again from page 1.
        if(MyApplication.getInstance().isLogin(this,false))
        if ("MyAddressListRefresh".equals(register)) {
            // Reuses pushMap from initView, so userId and pageSize stay the same and only the page
            // is reset.
            pageNum = 1;
            pushMap.put("pageNum", String.valueOf(pageNum));
            mPresenter.myAddressList(pushMap);
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
