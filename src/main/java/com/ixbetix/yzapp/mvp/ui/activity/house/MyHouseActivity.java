/*
 * Shows the user's current property. It has a header with the project, tenant name and address,
 * the signed-in person's own card, an optional tenant card, and a member list. All of these are
 * filled from one MyHouseEntity delivered to queryMyProperty. initView sends the first query. The
 * callback stores the entity in myHouseEntity, which every button and list tap needs, so taps
 * before it arrives are ignored. Buttons route to add, details or select screens, passing the
 * entity and a numeric "type". Screens opened with a callback trigger a new query when they return
 * isRefresh true. The add-tenant and add-member buttons and the tenant and member cards are shown
 * or hidden from the owner's person type and what the response contains.
 */
package com.ixbetix.yzapp.mvp.ui.activity.house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DoubleClick;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppCode;
import com.ixbetix.yzapp.databinding.ActivityMyHouseBinding;
import com.ixbetix.yzapp.di.component.DaggerMyHouseComponent;
import com.ixbetix.yzapp.mvp.contract.MyHouseContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.MyHouseEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;
import com.ixbetix.yzapp.mvp.presenter.MyHousePresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.MyHouseAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.HouseMorePop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public class MyHouseActivity extends BaseActivity<MyHousePresenter, ActivityMyHouseBinding> implements MyHouseContract.View, View.OnClickListener{
    private RecyclerView rvMemberList;
    /**
     * Holds the parameters for the first query only; later refreshes fetch a new map from BaseMap
     * instead of reusing this field.
     */
    private HashMap<String, Object> baseMap;
    private MyHouseAdapter adapter;
    /**
     * Null until the first queryMyProperty callback; onClick and the item click handler return
     * early while it is empty.
     */
    private MyHouseEntity myHouseEntity;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyHouseComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void initView() {
        baseMap = BaseMap.getInstance().getBaseMap();
        mPresenter.queryMyProperty(baseMap);
        rvMemberList = getBinding().rvMemberList;
        rvMemberList.setLayoutManager(new LinearLayoutManager(this));
        // initListener attaches its item click handler to this adapter, so the adapter must exist
        // before initListener runs.
        adapter = new MyHouseAdapter();
        rvMemberList.setAdapter(adapter);

        onForClickListener(this, getBinding().txtMyHouseToggle,
                getBinding().cvMyHome, getBinding().cvMyHomeTenant,
                getBtnRightImg(), getBinding().txtMyHouseMore,
                getBinding().txtMyHouseTenant, getBinding().txtMyHouseMember);
    }

    @Override
    public void initData() {
        setTopTitle("我的房产");
        // The top-right image becomes the "more" button; onClick opens HouseMorePop from it.
        getBtnRightImg().setImageResource(R.mipmap.icon_more_black);
        initListener();
    }

    public void initListener(){
        adapter.setOnItemClickListener((myHouseMember, view1, position) -> {
            // The tap continues only when DoubleClick.isFastClick returns true for this position.
            if (!DoubleClick.isFastClick(position)) {
                return;
            }

            if (DataTool.isEmpty(myHouseEntity)) {
                return;
            }
            // A member tap opens the details screen with type 4 and that member's adapter item as
            // well as the whole entity.
            List<Pair<String,Object>> list = new ArrayList<>();
            list.add(new Pair<>("entity", myHouseEntity));
            list.add(new Pair<>("memberEntity", myHouseMember.getItem(position)));
            list.add(new Pair<>("type", 4));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MyHouseDetailsActivity", list, new GotoRouter.OnJumpCallbackListener() {
                @Override
                public void onJumpCallbackListener(Bundle bundle) {
                    // The default of false means a screen that returns without the key does not
                    // trigger a reload.
                    boolean isRefresh = bundle.getBoolean("isRefresh", false);
                    if (isRefresh)
                        mPresenter.queryMyProperty(BaseMap.getInstance().getBaseMap());
                }
            });
        });
    }


    @Override
    public void onClick(View v) {
        // This guard covers every button, including the top-right one, so nothing opens before the
        // property data has loaded.
        if (DataTool.isEmpty(myHouseEntity)) {
            return;
        }
        // Type codes used by this screen: MyHouseAddActivity gets 1 for the add-tenant button and
        // 2 for the add-member button. MyHouseDetailsActivity gets 1 from the "more" link, 2 from
        // the own card, 3 from the tenant card and 4 from a member row.
        if (v == getBinding().txtMyHouseTenant) {
            List<Pair<String,Object>> list = new ArrayList<>();
            list.add(new Pair<>("entity", myHouseEntity));
            list.add(new Pair<>("type", 1));
            GotoRouter.Companion.getInstance()
                    .start(getActivity(), "mstyopen/MyHouseAddActivity", list, new GotoRouter.OnJumpCallbackListener() {
                        @Override
                        public void onJumpCallbackListener(Bundle bundle) {
                            boolean isRefresh = bundle.getBoolean("isRefresh", false);
                            if (isRefresh)
                                mPresenter.queryMyProperty(BaseMap.getInstance().getBaseMap());
                        }
                    });
        }else if (v == getBinding().txtMyHouseMember) {
            List<Pair<String,Object>> list = new ArrayList<>();
            list.add(new Pair<>("entity", myHouseEntity));
            list.add(new Pair<>("type", 2));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MyHouseAddActivity", list, new GotoRouter.OnJumpCallbackListener(){
                @Override
                public void onJumpCallbackListener(Bundle bundle) {
                    boolean isRefresh = bundle.getBoolean("isRefresh", false);
                    if (isRefresh)
                        mPresenter.queryMyProperty(BaseMap.getInstance().getBaseMap());
                }
            });
        }else if (v == getBinding().txtMyHouseToggle) {
            // The select screen gets no extras; if it returns isRefresh true, the property is
            // queried again.
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MyHouseSelectActivity", new GotoRouter.OnJumpCallbackListener() {
                @Override
                public void onJumpCallbackListener(Bundle bundle) {
                    boolean isRefresh = bundle.getBoolean("isRefresh", false);
                    if (isRefresh)
                        mPresenter.queryMyProperty(BaseMap.getInstance().getBaseMap());
                }
            });
        }else if (v == getBinding().cvMyHome) {
            List<Pair<String,Object>> list = new ArrayList<>();
            list.add(new Pair<>("entity", myHouseEntity));
            list.add(new Pair<>("type", 2));
            // Opened without a callback, so returning from this details screen does not reload the
            // data.
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MyHouseDetailsActivity", list);
        }else if (v == getBinding().cvMyHomeTenant) {
            List<Pair<String,Object>> list = new ArrayList<>();
            list.add(new Pair<>("entity", myHouseEntity));
            list.add(new Pair<>("type", 3));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MyHouseDetailsActivity", list, new GotoRouter.OnJumpCallbackListener() {
                @Override
                public void onJumpCallbackListener(Bundle bundle) {
                    boolean isRefresh = bundle.getBoolean("isRefresh", false);
                    if (isRefresh)
                        mPresenter.queryMyProperty(BaseMap.getInstance().getBaseMap());
                }
            });
        }else if (v == getBinding().txtMyHouseMore) {
            List<Pair<String,Object>> list = new ArrayList<>();
            list.add(new Pair<>("entity", myHouseEntity));
            list.add(new Pair<>("type", 1));
            // Also opened without a callback, so returning does not reload.
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MyHouseDetailsActivity", list);
        }else if (v == getBtnRightImg()) {
            // The popup receives the entity's id-card set and is anchored to the top-right button.
            HouseMorePop pop = new HouseMorePop(this, myHouseEntity.getIdcardSet());
            pop.setPopupGravity(Gravity.BOTTOM);
            pop.showPopupWindow(getBtnRightImg());
        }
    }

    /**
     * Stores the entity for the click handlers before filling any views, so taps work as soon as
     * this runs.
     */
    @Override
    public void queryMyProperty(MyHouseEntity myHouseEntity) {
        this.myHouseEntity = myHouseEntity;
        getBinding().tvMyHouseName.setText(DataTool.isNotStringEmpty(myHouseEntity.getProjectName()));
        getBinding().tvMyHouseMobile.setText(DataTool.isNotStringEmpty(myHouseEntity.getFullName()));
        getBinding().txtMyHouseWyUnit.setText(DataTool.isNotStringEmpty(myHouseEntity.getTenantName()));
        getBinding().txtMyHouseWyAddress.setText(DataTool.isNotStringEmpty(myHouseEntity.getProjectAddress()));

        // Both add buttons are reset to hidden first so that a refresh never keeps the visibility
        // from an earlier response; the rules below then decide which to show.
        getBinding().txtMyHouseTenant.setVisibility(View.GONE);
        getBinding().txtMyHouseMember.setVisibility(View.GONE);

        //我的
        ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.icon_user_avatar)
                        .isCircle(true)
                        .isCoil(false)
                        .url(myHouseEntity.getOwner().getAvatar())
                        .imageView(getBinding().ivMyHouseMyFace)
                        .build());
        // The owner is read with no null check, so the response must always include one.
        getBinding().tvMyHouseMyName.setText(DataTool.isNotStringEmpty(myHouseEntity.getOwner().getName()));
        getBinding().tvMyHouseMyMobile.setText(DataTool.isNotStringEmpty(myHouseEntity.getOwner().getMobile()));
        // The tag text is whatever AppCode.person returns for the owner's person type.
        getBinding().tvMyHouseMyMobileTag.setText(AppCode.person(myHouseEntity.getOwner().getPersonType()));
        if ("owner".equals(myHouseEntity.getOwner().getPersonType())) {
            getBinding().txtMyHouseTenant.setVisibility(View.VISIBLE);
        } else {
            getBinding().txtMyHouseTenant.setVisibility(View.GONE);
        }
        // For example, person type "owner" shows both add buttons, "tenant" shows only add-member,
        // and any other type leaves both hidden.
        if ("owner".equals(myHouseEntity.getOwner().getPersonType()) ||
                "tenant".equals(myHouseEntity.getOwner().getPersonType())) {
            getBinding().txtMyHouseMember.setVisibility(View.VISIBLE);
        }

        //租户
        if (DataTool.isNotEmpty(myHouseEntity.getTenant()) && !"-1".equals(myHouseEntity.getTenant().getPersonId())) {
            // Reached when a tenant exists and its personId is not "-1". The tenant card replaces
            // the add-tenant button, so an owner sees one or the other.
            getBinding().txtMyHouseTenant.setVisibility(View.GONE);
            getBinding().cvMyHomeTenant.setVisibility(View.VISIBLE);
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                    ImageConfigImpl
                            .builder()
                            .placeholder(R.mipmap.icon_user_avatar)
                            .isCircle(true)
                            .isCoil(false)
                            .url(myHouseEntity.getTenant().getAvatar())
                            .imageView(getBinding().ivMyHouseTenantFace)
                            .build());
            getBinding().tvMyHouseTenantName.setText(DataTool.isNotStringEmpty(myHouseEntity.getTenant().getName()));
            getBinding().tvMyHouseTenantMobile.setText(DataTool.isNotStringEmpty(myHouseEntity.getTenant().getMobile()));
            getBinding().tvMyHouseTenantMobileTag.setText(AppCode.person(myHouseEntity.getTenant().getPersonType()));
        }else {
            getBinding().cvMyHomeTenant.setVisibility(View.GONE);
        }
        //成员
        if (DataTool.isNotEmpty(myHouseEntity.getMember()) && !myHouseEntity.getMember().isEmpty()) {
            getBinding().cvMember.setVisibility(View.VISIBLE);
        }else {
            getBinding().cvMember.setVisibility(View.GONE);
        }
        adapter.submitList(myHouseEntity.getMember());
    }

    @Override
    public void userExamineList(@NonNull List<PropertysListEntity.PropertysList> listPropertys) {}

    @NonNull
    @Override
    protected ActivityMyHouseBinding createBinding() {
        return ActivityMyHouseBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses any loading dialog left over from a query still in progress when the screen is
        // paused.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, c);
        // Extras are copied only when a bundle is given.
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
    public Activity getActivity() {
        return this;
    }
}
