/*
 * Shows a list of tags from the presenter in a centred, wrapping flexbox layout and lets the user
 * toggle them on and off. Each tap flips a tag's checked flag and updates a running count shown on
 * the submit button. Submit sends the comma-joined ids of the checked tags through labelLabelUser
 * and refuses to send when none are checked. The right top-bar button sends the same request
 * without any ids. Back presses leave through killMyself, which pops back via Butterfly.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityInterestTagBinding;
import com.ixbetix.yzapp.di.component.DaggerInterestTagComponent;
import com.ixbetix.yzapp.mvp.contract.InterestTagContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;
import com.ixbetix.yzapp.mvp.presenter.InterestTagPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.SearchVideoAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zlc.season.butterfly.Butterfly;

/**
 * 我的标签
 */
public class InterestTagActivity extends BaseActivity<InterestTagPresenter, ActivityInterestTagBinding> implements InterestTagContract.View, View.OnClickListener {
    SearchVideoAdapter adapter;
    /**
     * Count of checked tags, changed by one on each tap in the item click handler and shown in the
     * submit button's text.
     */
    private int position = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInterestTagComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("");
        // The back arrow is hidden and the right top-bar button becomes a skip action with padded
        // grey text.
        getBtnLeft().setVisibility(View.GONE);
        setTopBtnRight("跳过");
        getBtnRight().setBackgroundColor(ContextCompat.getColor(this, R.color.colorF6F6));
        getBtnRight().setPadding(DataTool.dp2px(10), DataTool.dp2px(5), DataTool.dp2px(10), DataTool.dp2px(5));
        getBtnRight().setTextColor(ContextCompat.getColor(this, R.color.color9a));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        //设置排列方向
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置主轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        getBinding().rvInterestTagService.setLayoutManager(flexboxLayoutManager);
        adapter = new SearchVideoAdapter(4);
        getBinding().rvInterestTagService.setAdapter(adapter);
        // Requests the tag list; the result arrives in labelApplis.
        mPresenter.labelApplis(BaseMap.getInstance().getBaseMap());
        // Routes clicks on both the skip and submit buttons to this activity's onClick.
        this.onForClickListener(this, getBtnRight(), getBinding().txtInterestTagSubmit);
    }

    @Override
    public void initData() {
        // Back presses go through killMyself, so they pop back via Butterfly instead of simply
        // finishing.
        OnBackPressedCallback(this::killMyself);
        initListener();
    }
    public void initListener(){
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SearchVideoEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<SearchVideoEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Flips the tapped tag's checked flag; the counter below moves by one in the same
                // direction.
                adapter.getItem(i).setChecked(!adapter.getItem(i).isChecked());
                if (adapter.getItem(i).isChecked()) {
                    position++;
                } else {
                    position--;
                }
                // The suffix appears only while at least one tag is checked: three checked gives
                // "开启我的邻里圈（已选3个）", and none gives the text alone.
                String positionContent = position > 0 ? "（已选" + position + "个）" : "";
                getBinding().txtInterestTagSubmit.setText(MessageFormat.format("开启我的邻里圈{0}", positionContent));
                // Redraws every row so the tapped tag shows its new checked state.
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    protected ActivityInterestTagBinding createBinding() {
        return ActivityInterestTagBinding.inflate(LayoutInflater.from(this));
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
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        Butterfly.INSTANCE.of(getActivity()).popBack();
    }

    @Override
    public void onClick(View v) {
        //新人跳过
        if(v == getBtnRight()){
            labelLabelUser(false);
        }else if(v==getBinding().txtInterestTagSubmit){
            //提交
            labelLabelUser(true);
        }
    }

    /**
     * With isSubmit, collects the ids of checked tags in list order and joins them with commas,
     * e.g. checked ids 4 and 7 give "4,7", sent as lableId. Skipping sends the base parameters
     * without lableId.
     */
    private void labelLabelUser(boolean isSubmit){
        String lableId ="";
        if(isSubmit){
            if(DataTool.isNotEmpty(adapter.getItems())&&adapter.getItems().size()>0){
                List<Object> selectstr =new ArrayList<>();
                for (int i =0;i<adapter.getItems().size();i++){
                    if(adapter.getItem(i).isChecked()){
                        selectstr.add(adapter.getItem(i).getId());
                    }
                }
                if(selectstr.size()>0){
                    lableId = TextUtils.join(",",selectstr);
                }
            }
        }

        HashMap<String,Object> param = BaseMap.getInstance().getBaseMap();
        if(DataTool.isNotEmpty(lableId)){
            //选择标签
            param.put("lableId",lableId);
        }else {
            // Submitting with nothing checked shows a prompt and returns without sending a
            // request.
            if(isSubmit){
                showMessage("请选择感兴趣的内容");
                return;
            }
        }
        mPresenter.labelLabelUser(param);
    }

    @Override
    public void labelApplis(List<SearchVideoEntity> searchVideoEntities) {
        // Replaces the list with the tags loaded by the presenter.
        adapter.submitList(searchVideoEntities);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
