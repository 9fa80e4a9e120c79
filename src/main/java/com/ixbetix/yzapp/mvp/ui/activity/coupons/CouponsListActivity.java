/*
 * Lists the stores of one coupon, taken from the CouponsResultEntity passed in the "entity" intent
 * extra, with a call button and a map button on each row. The call button splits the store's tel
 * field on commas. It dials a single number directly, offers a picker when there are several, and
 * shows a message when there are none. The map button passes the store's coordinates and address
 * to MapNavigationUtils.mapSearch. The presenter callbacks do no work on this screen, so the list
 * comes only from the extra.
 */
package com.ixbetix.yzapp.mvp.ui.activity.coupons;

import ando.widget.pickerview.builder.OptionsPickerBuilder;
import ando.widget.pickerview.listener.OnOptionsSelectListener;
import ando.widget.pickerview.view.OptionsPickerView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DeviceUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityCouponsListBinding;
import com.ixbetix.yzapp.di.component.DaggerCouponsComponent;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.presenter.CouponsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.CouponsListAdapter;
import com.ixbetix.yzapp.utils.MapNavigationUtils;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.Arrays;
import java.util.List;

public class CouponsListActivity extends BaseActivity<CouponsPresenter, ActivityCouponsListBinding> implements CouponsContract.View, View.OnClickListener {
    private CouponsListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponsComponent //如找不到该类,请编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // The extra must be a CouponsResultEntity, since the cast and the getStoreList call below
        // depend on it.
        CouponsResultEntity entity = (CouponsResultEntity) getIntent().getSerializableExtra("entity");

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponsListAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        // The whole store list is shown at once, without paging or requests.
        adapter.submitList(entity.getStoreList());
    }

    @Override
    public void initData() {
        setTopTitle("门店列表");

        this.initListener();
    }

    @Override
    public void onClick(View v) {
    }

    public void initListener() {
        // Handles taps on a row's call button.
        adapter.addOnItemChildClickListener(R.id.iv_coupons_list_call, (baseQuickAdapter, view, i) -> {
            if (DataTool.isNotEmpty(baseQuickAdapter.getItem(i).getTel())) {
                // For a tel value such as "111,222", split gives two numbers and so the picker;
                // "111" alone gives one and dials at once.
                String[] storeTels = TextUtils.split(baseQuickAdapter.getItem(i).getTel(), ",");
                if (storeTels.length == 1) {
                    // With one part, the unsplit tel string matches storeTels[0], so it is dialled
                    // as it is.
                    DeviceUtils.openDial(getActivity(), baseQuickAdapter.getItem(i).getTel());
                } else {
                    // The picker has only one column, built from the same storeTels array, so
                    // options1 indexes straight into it and option2 and options3 are ignored.
                    OptionsPickerView build = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            DeviceUtils.openDial(getActivity(),storeTels[options1]);
                        }
                    }).build();
                    build.setPicker(Arrays.asList(storeTels), null, null);
                    build.show();
                }
            } else {
                // Reached when the store's tel is empty, meaning the store has set no contact
                // number.
                showMessage("店铺未设置联系方式");
            }

        });

        adapter.addOnItemChildClickListener(R.id.txt_adapter_coupons_list_map, new BaseQuickAdapter.OnItemChildClickListener<CouponsResultEntity.StoreListDTO>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CouponsResultEntity.StoreListDTO, ?> adapter, View view, int i) {
                // Reads the tapped store so its coordinates and address can be passed on for map
                // navigation.
                CouponsResultEntity.StoreListDTO item = adapter.getItem(i);
                MapNavigationUtils.mapSearch(getActivity(),item.getLat(),item.getLng(),item.getAddress());
            }
        });
    }

    @Override
    public void listMyBenefitGoodsVo(List<ProductDetailsEntity> list) {
    }

    @Override
    public void orderConfirmReceive(Object data) {
    }

    @Override
    public void getCouponDetailInfo(CouponsResultEntity couponsResultEntity) {
    }

    @Override
    public void citemPage(int total, List<CouponsEntity> list) {
    }


    @Override
    protected ActivityCouponsListBinding createBinding() {
        return ActivityCouponsListBinding.inflate(LayoutInflater.from(this));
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
        // Hides the loading dialog when the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> cls, @Nullable Bundle bundle) {
        // Builds an explicit intent for cls and adds extras only when a bundle is given.
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @NonNull
    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
