/*
 * Lists a goods item's branch stores, passed in as JSON, and lets the user call or navigate to
 * each one. initView parses the "RelVosListDTO" intent extra into GoodsStoreRelVosListDTO objects
 * with Gson and feeds them to a StoreLocationAdapter in a vertical RecyclerView. initListener,
 * called from initData, then attaches two handlers: a phone-icon handler that dials or offers a
 * number picker, and a row handler that opens map navigation. initListener depends on the adapter
 * created in initView, so initView must run first.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import ando.widget.pickerview.builder.OptionsPickerBuilder;
import ando.widget.pickerview.listener.OnOptionsSelectListener;
import ando.widget.pickerview.view.OptionsPickerView;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DeviceUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityHouseCertificationListBinding;
import com.ixbetix.yzapp.di.component.DaggerStoreLocationComponent;
import com.ixbetix.yzapp.mvp.contract.StoreLocationContract;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.GoodsStoreRelVosListDTO;
import com.ixbetix.yzapp.mvp.presenter.StoreLocationPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.StoreLocationAdapter;
import com.ixbetix.yzapp.utils.MapNavigationUtils;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.Arrays;
import java.util.List;

public class StoreLocationActivity extends BaseActivity<StoreLocationPresenter, ActivityHouseCertificationListBinding> implements StoreLocationContract.View, View.OnClickListener {
    /**
     * Created in initView and read by both listeners; it is null until initView runs.
     */
    private StoreLocationAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreLocationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("分店列表");

        // The TypeToken keeps the generic list type, so Gson builds GoodsStoreRelVosListDTO
        // elements rather than plain maps.
        List<GoodsStoreRelVosListDTO> list = GsonUtils.fromJson(getIntent().getStringExtra("RelVosListDTO"),
                new TypeToken<List<GoodsStoreRelVosListDTO>>() {
                }.getType());

        getBinding().rvHouseCertificationList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreLocationAdapter();
        getBinding().rvHouseCertificationList.setAdapter(adapter);
        adapter.submitList(list);
    }

    @Override
    public void initData() {
        initListener();

    }

    public void initListener() {
        // Only taps on the phone icon inside a row reach this handler; the row itself has its own
        // listener below.
        adapter.addOnItemChildClickListener(R.id.iv_store_location_phone, new BaseQuickAdapter.OnItemChildClickListener<GoodsStoreRelVosListDTO>() {
            @Override
            public void onItemClick(BaseQuickAdapter<GoodsStoreRelVosListDTO, ?> baseQuickAdapter, View view, int i) {

                if (DataTool.isNotEmpty(baseQuickAdapter.getItem(i).getStoreTels())) {
                    // Numbers are comma-separated in one string. For example, "111,222" splits
                    // into two entries and goes to the picker, while "111" gives one entry and is
                    // dialled directly.
                    String[] storeTels = TextUtils.split(baseQuickAdapter.getItem(i).getStoreTels(), ",");
                    if (storeTels.length == 1) {
                        // With a single entry the whole string is dialled, and that string equals
                        // the one split value.
                        DeviceUtils.openDial(getActivity(), baseQuickAdapter.getItem(i).getStoreTels());
                    } else {
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // options1 is the index into the picked list, which is storeTels
                                // itself, so it maps straight to a number.
                                DeviceUtils.openDial(getActivity(), storeTels[options1]);
                            }
                        }).build();
                        pvOptions.setPicker(Arrays.asList(storeTels), null, null);
                        pvOptions.show();
                    }
                } else {
                    // Reached when DataTool.isNotEmpty rejects the phone string, so the user gets
                    // a message instead of a dial attempt.
                    showMessage("店铺未设置联系方式");
                }
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GoodsStoreRelVosListDTO>() {
            @Override
            public void onClick(BaseQuickAdapter<GoodsStoreRelVosListDTO, ?> baseQuickAdapter, View view, int i) {
                GoodsStoreRelVosListDTO data = baseQuickAdapter.getItem(i);
                // The row's address and coordinates are copied into a StoreListDTO and read back
                // from it for the map call.
                CouponsResultEntity.StoreListDTO entity =new  CouponsResultEntity.StoreListDTO();
                entity.setAddress(DataTool.isNotStringEmpty(data.getStoreAddress()));
                entity.setLat(data.getLat());
                entity.setLng(data.getLng());
                //跳转到地图导航
                MapNavigationUtils.mapSearch(getActivity(),entity.getLat(), entity.getLng(), entity.getAddress());

            }
        });

    }

    @Override
    protected ActivityHouseCertificationListBinding createBinding() {
        return ActivityHouseCertificationListBinding.inflate(LayoutInflater.from(this));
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
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {

    }
}
