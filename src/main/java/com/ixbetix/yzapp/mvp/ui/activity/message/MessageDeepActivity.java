/*
 * Lists the messages of one category page by page and handles taps on them. The category id and
 * title arrive as intent extras. isRefresh sends them, together with the page size and current
 * page number, to the presenter, which answers in getDdlifeMessagePage. The trailing load adapter
 * asks for the next page as the user reaches the end, and pull-to-refresh restarts at page one.
 * Tapping a row or its title or content view marks the message read and opens a web or native
 * screen; tapping the picture opens an image viewer.
 */
package com.ixbetix.yzapp.mvp.ui.activity.message;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.PermissionUtil;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityMessageDeepBinding;
import com.ixbetix.yzapp.di.component.DaggerMessageDeepComponent;
import com.ixbetix.yzapp.helper.PushHelper;
import com.ixbetix.yzapp.mvp.contract.MessageDeepContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.MessageDeepEntity;
import com.ixbetix.yzapp.mvp.presenter.MessageDeepPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.MessageDeepAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.NativeLocationProvider;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlin.Pair;

public class MessageDeepActivity extends BaseActivity<MessageDeepPresenter, ActivityMessageDeepBinding> implements MessageDeepContract.View, View.OnClickListener {
    String systemModuleId;
    String systemModule;
    private MessageDeepAdapter adapter;
    private QuickAdapterHelper helper;

    /**
     * Page size sent with each request. It is also used in the end-of-list test in
     * getDdlifeMessagePage.
     */
    private final int size = 10;
    /**
     * A message's index in this array becomes its adapter item type, so reordering it changes
     * which type each msgStyle gets.
     */
    private final String[] typeItem = new String[]{"title_context_goto", "icon_title_pic_context", "icon_title_time"};
    /**
     * Page number, starting at 1. onLoad increments it and pull-to-refresh resets it. It also
     * decides whether a response replaces the list or is appended to it.
     */
    private int current = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageDeepComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Both extras are supplied as strings by MessageActivity's item click.
        systemModuleId = (String) getIntent().getSerializableExtra("systemModuleId");
        systemModule = (String) getIntent().getSerializableExtra("systemModule");
        setTopTitle(systemModule);
        adapter = new MessageDeepAdapter(new ArrayList<>());
        getBinding().rvMessage.setLayoutManager(new LinearLayoutManager(this));
        isRefresh();
        helper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                // Incremented before the fetch so isRefresh requests the next page.
                current++;
                isRefresh();
            }
            @Override
            public void onFailRetry() {
            }
        }).build();
        // The helper's wrapping adapter has to be the one set on the RecyclerView so the trailing
        // load footer and its onLoad callback work.
        getBinding().rvMessage.setAdapter(helper.getAdapter());
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null);
    }

    private void isRefresh(){
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("systemModuleId", systemModuleId);
        baseMap.put("size", size);
        baseMap.put("current", current);
        mPresenter.getDdlifeMessagePage(baseMap);
    }
    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        initListener();
    }

    public void initListener() {
        getBinding().srlMessage.setOnRefreshListener(() -> {
            // Resetting to page 1 makes the response replace the list. The spinner is hidden
            // immediately, not when the data arrives.
            current = 1;
            isRefresh();
            getBinding().srlMessage.setRefreshing(false);
        });
        this.adapter.addOnItemChildClickListener(R.id.cv_message_deep_picture, (adapter1, view, position) -> {
            MessageDeepEntity item = adapter1.getItem(position);
            String imageUrl = item.getMsgPicUrl();
            // The image viewer opens only when the message has a picture URL.
            if (DataTool.isNotEmpty(imageUrl)) {
                List<Pair<String,Object>> list = new ArrayList<>();
                list.add(new Pair<>("imageUrl",imageUrl));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ImageShowActivity",list);
            }
        });
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The row, the title icon and the content view all share one handler.
            onclickAdapter(quickAdapter.getItem(position),(MessageDeepAdapter) quickAdapter, position);
        });
        this.adapter.addOnItemChildClickListener(R.id.iv_message_deep_title_small, (quickAdapter, view, position) -> {
            onclickAdapter(quickAdapter.getItem(position),(MessageDeepAdapter) quickAdapter, position);
        });
        this.adapter.addOnItemChildClickListener(R.id.iv_message_deep_content, (quickAdapter, view, position) -> {
            onclickAdapter(quickAdapter.getItem(position),(MessageDeepAdapter) quickAdapter, position);
        });
    }

    private void onclickAdapter(MessageDeepEntity entity, MessageDeepAdapter quickAdapter, int position) {
        // extra is a JSON object string that Gson parses into a HashMap. A missing or empty extra
        // can yield null, which is replaced by an empty map so titlePage can still be added.
        Map<String, Object> map = GsonUtils.fromJson(entity.getExtra(), HashMap.class);
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("titlePage", systemModule);
        // The early return applies when click is the string "0" and the message is not unread
        // (isConsult not "1"). Such a message is neither marked read nor opened. An unread one
        // goes on to be marked read and is then handled by isJump.
        if (DataTool.isNotEmpty(map) && DataTool.isNotEmpty(map.get("click")) && "0".equals(map.get("click")) && !"1".equals(entity.getIsConsult()))
            return;
        //调用接口标记为已读
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("ids",entity.getId());
        PublicApi.Companion.getInstance().messageReadAlready(baseMap);
        // A local update so the row redraws as read ("0") without reloading the page.
        entity.setIsConsult("0");
        quickAdapter.notifyItemChanged(position);
        // Only isJump "1" (link) and "2" (native page) navigate; any other value just marks the
        // message read.
        switch (entity.getIsJump()) {
            case "1"://外链
                // Work-order links need location and phone permissions, which openWorkOrderPage
                // handles. A null address goes to the plain web route.
                if (entity.getJumpAddress() != null && entity.getJumpAddress().contains("pages/workOutsourcingApp/index")) {
                    openWorkOrderPage(entity.getJumpAddress());
                } else {
                    List<Pair<String,Object>> list = new ArrayList<>();
                    list.add(new Pair<>("wy_url",entity.getJumpAddress()));
                    GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WebActivity",list);
                }
                break;
            case "2"://原生
                switch (entity.getJumpAddress()) {
                    case "wm_bid_result_success":
                    case "wm_bid_result_bad":
                        // Both bid-result addresses open the notice_detail page, with the same
                        // extra map.
                        entity.setJumpAddress("notice_detail");
                        break;
                    default:
                        break;
                }
                PushHelper.getInstance().appOpenActivity(getActivity(), entity.getJumpAddress(), map);
                break;
        }
    }

    private void openWorkOrderPage(String subUrl) {
        List<String> list = new ArrayList<>();
        // Location and phone permissions are requested together, and the failure message asks for
        // both.
        list.addAll(MyApplication.getInstance().getPermissionsLocation());
        list.addAll(MyApplication.getInstance().getPermissionsCallPhone());
        PermissionUtil.requestPermission(this, "需要获取您的当前位置,以便查看工单时获取距离!需要获取电话权限，以便联系客户！", new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                NativeLocationProvider provider = new NativeLocationProvider();
                provider.startLocationUpdates(location -> {
                    // Missing coordinates become "0". For example, subUrl S with lat "30.1" and
                    // lng null gives S + "&longitude=0&latitude=30.1".
                    String lat = Optional.ofNullable(location.getLat()).orElse("0");
                    String lng = Optional.ofNullable(location.getLng()).orElse("0");
                    List<Pair<String,Object>> list = new ArrayList<>();
                    String url = subUrl + "&longitude=" + lng + "&latitude=" + lat;
                    list.add(new Pair<>("wy_url",url));
                    GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WebActivity",list);
                });
            }
            @Override
            public void onRequestPermissionFailed(String deniedPermissions) {
                showMessage("请开启精确定位以及电话权限!");
            }
        }, list);
    }

    @Override
    public void getDdlifeMessagePage(int total, List<MessageDeepEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < typeItem.length; j++) {
                // The first matching style wins. A style not in typeItem leaves the entity's item
                // type unchanged.
                if (list.get(i).getMsgStyle().equals(typeItem[j])) {
                    list.get(i).setItemType(j);
                    break;
                }
            }
        }
        // Page 1 replaces the rows; later pages are appended.
        if (current == 1) {
            adapter.submitList(list);
        } else {
            adapter.addAll(list);
        }
        // Marks the end when the pages loaded cover total. With total 25 and size 10, pages 1 and
        // 2 give 25 <= 10 and 25 <= 20, both false, so more loads; page 3 gives 25 <= 30, true,
        // and loading stops.
        helper.setTrailingLoadState(new LoadState.NotLoading(total <= current * size));
    }

    @Override
    protected ActivityMessageDeepBinding createBinding() {
         return ActivityMessageDeepBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the loading dialog when the screen leaves the foreground, for example when a
        // web or image screen opens.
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {

    }
}
