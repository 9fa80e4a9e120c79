/*
 * Shows one page of a startup guide, chosen by a text key that newInstance stores in the arguments
 * and getBundle reads back. initData maps the key to a title, a description and a top image. Only
 * the page keyed "2" reveals the go button and registers this fragment as its click listener.
 * Clicking it records an "isGuideGo" preference flag and routes to the main screen. The
 * StartContract view callbacks handle loading, messages and navigation, and DaggerStartComponent
 * injects the StartPresenter.
 */
package com.ixbetix.yzapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.FragmentGuideBinding;
import com.ixbetix.yzapp.di.component.DaggerStartComponent;
import com.ixbetix.yzapp.mvp.contract.StartContract;
import com.ixbetix.yzapp.mvp.presenter.StartPresenter;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

public class GuideFragment extends BaseFragment<StartPresenter, FragmentGuideBinding> implements StartContract.View, View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the page key and getBundle reads it back.
     */
    private static final String TYPE = "TYPE";
    /**
     * Page key from the arguments. A null key or any value other than "1" or "2" selects the
     * default page.
     */
    private String pos;


    /**
     * Puts the page key in the arguments, which the fragment keeps when the system recreates it,
     * so getBundle can read the key again.
     */
    public static GuideFragment newInstance(String text) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the StartComponent with this fragment as its view and injects the presenter into
        // it.
        DaggerStartComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        String gTitle;
        String gContent;
        int gImage;
        // getBundle must have set pos first. Putting the constant first means a null pos gives
        // false instead of throwing, so a missing key falls through to the default page.
        if ("1".equals(pos)) {
            gTitle = "生活缴费";
            gContent = "水电燃费用线上支付，账单清晰更省心";
            gImage = R.mipmap.icon_guide_1;
        } else if ("2".equals(pos)) {
            // The go button is made visible only on this page. On the other pages its visibility
            // stays as the layout sets it.
            getBinding().txtGuideGoto.setVisibility(View.VISIBLE);
            getBinding().txtGuideGoto.setOnClickListener(this);
            gTitle = "品质好物";
            gContent = "甄选海量品质好物，乐享周边生活折扣";
            gImage = R.mipmap.icon_guide_2;
        } else {
            gTitle = "智能社区";
            gContent = "智能社区服务，好服务筑造简单好生活";
            gImage = R.mipmap.icon_guide_0;
        }
        getBinding().txtGuideTitle.setText(gTitle);
        getBinding().txtGuideContent.setText(gContent);
        getBinding().ivGuideTop.setImageDrawable(AppCompatResources.getDrawable(mContext, gImage));
    }

    @Override
    public void getBundle(@Nullable Bundle savedInstanceState) {
        // getArguments() is non-null only for instances built through newInstance (or recreated
        // from them). A fragment made any other way would throw here.
        pos = getArguments().getString(TYPE);
    }

    @Override
    protected FragmentGuideBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGuideBinding.inflate(inflater, container, false);
    }


    @Override
    public void onRefreshing() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, Bundle b) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clazz);
        // Extras are copied only when a bundle is given, so a null b starts the target class with
        // no extras.
        if (null != b) {
            intent.putExtras(b);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    /**
     * 阅览过引导页，跳转首页
     */
    @Override
    public void onClick(View v) {
        // Stores the flag through SPUtils before navigating, so it is already saved when the
        // router invokes its callback.
        SPUtils.getInstance().put("isGuideGo", true);
        // The route callback ignores the bundle it receives and passes MainActivity.class to
        // AppManager.killAll.
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MainActivity", bundle -> {
            AppManager.getAppManager().killAll(MainActivity.class);
        });
    }
}
