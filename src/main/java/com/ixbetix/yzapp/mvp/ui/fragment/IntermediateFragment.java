/*
 * Hosts four order-list pages, one per status, in a ViewPager2 driven by a TabLayout. Each child
 * OrderInquiryFragment is created with a status key. When its tab is selected, it receives this
 * fragment's argument text as its title through setData. Tab selection moves the pager and page
 * changes select the tab, so the two stay in step. No Dagger component is set up, and the
 * presenter type is the plain BasePresenter.
 */
package com.ixbetix.yzapp.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.databinding.FragmentIntermediateBinding;
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.Arrays;

public class IntermediateFragment extends BaseFragment<BasePresenter, FragmentIntermediateBinding> {
    private static final String TYPE = "TYPE";
    /**
     * Text from the arguments. It is forwarded to each child as its title, and the child compares
     * it to decide which list request to send.
     */
    private String getText;
    private TabLayout ctlIntermediate;
    private ViewPager2 vpIntermediate;
    private FragmentAdapter fragmentAdapter;
    /**
     * Built when the fragment is constructed and indexed by tab position, so it must keep the same
     * length and order as mTitles. The status keys are "" followed by "0", "1" and "2".
     */
    private final Fragment[] mFragments =
            {
                    OrderInquiryFragment.newInstance(""),
                    OrderInquiryFragment.newInstance("0"),
                    OrderInquiryFragment.newInstance("1"),
                    OrderInquiryFragment.newInstance("2")
            };
    /**
     * One tab is added per entry. A title beyond the length of mFragments would make onTabSelected
     * index past the array.
     */
    private final String[] mTitles = new String[]{"全部", "待缴费", "已缴费", "已关闭"};

    public static IntermediateFragment newInstance(String text) {
        IntermediateFragment fragment = new IntermediateFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initView() {
        ctlIntermediate = getBinding().ctlIntermediate;
        vpIntermediate = getBinding().vpIntermediate;
        fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(Arrays.asList(mFragments));
        // Tabs are added before the listener is registered. TabLayout's automatic selection of the
        // first added tab therefore fires no callback, and the first child gets its title directly
        // after setCurrentItem(0).
        for (String mTitle : mTitles) {
            ctlIntermediate.addTab(ctlIntermediate.newTab().setText(mTitle));
        }
        // Stops ViewPager2 from saving and restoring its own state, so a restored position cannot
        // override the explicit setCurrentItem(0) below.
        vpIntermediate.setSaveEnabled(false);
        // Swiping is disabled, so pages change only through tab selection.
        vpIntermediate.setUserInputEnabled(false);
        ctlIntermediate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps straight to the page without animation. The child then gets its title,
                // which it needs before its initView runs; without a title it sends no request.
                vpIntermediate.setCurrentItem(tab.getPosition(), false);
                ((OrderInquiryFragment) mFragments[tab.getPosition()]).setData(getText);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vpIntermediate.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in step with the pager. Selecting a tab that is already
                // current raises only the empty onTabReselected, so no loop forms.
                ctlIntermediate.selectTab(ctlIntermediate.getTabAt(position));
            }
        });
        vpIntermediate.setAdapter(fragmentAdapter);
        // Shows the first page and hands the first child its title directly, because no tab
        // callback fired for it.
        vpIntermediate.setCurrentItem(0, false);
        ((OrderInquiryFragment) mFragments[0]).setData(getText);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
    }

    @Override
    protected FragmentIntermediateBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentIntermediateBinding.inflate(inflater, container, false);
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
    public void onPause() {
        super.onPause();
        // Dismisses any loading dialog a child left open when this page is paused.
        hideLoading();
    }

    @Override
    public void getBundle(@Nullable Bundle savedInstanceState) {
        // Requires arguments, as instances built through newInstance have.
        getText = getArguments().getString(TYPE);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    private void initListener() {

    }

    public Fragment getFragment() {
        return this;
    }
}
