/*
 * Shows the result of a house identity certification and decides where the user goes next.
 * initView reads the "type", "entity" and "audit" extras and picks one of three displays: pending
 * or refused from the entity's state, a system pass when audit is "0.0", or a blank message
 * otherwise. The confirm button, the title-bar back button and (when type counts as empty) the
 * hardware back key all lead to resultExamine. resultExamine follows the same branches to finish,
 * reopen the identification screen for a retry, or jump to the main screen.
 */
package com.ixbetix.yzapp.mvp.ui.activity.certification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityHouseCertificationResultBinding;
import com.ixbetix.yzapp.di.component.DaggerHouseCertificationResultComponent;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationResultContract;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationResultPresenter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class HouseCertificationResultActivity extends BaseActivity<HouseCertificationResultPresenter, ActivityHouseCertificationResultBinding>
        implements HouseCertificationResultContract.View, View.OnClickListener {
    /**
     * Defaults to 0 when the extra is absent; it is read only by onKeyDown.
     */
    int type;//页面类型
    @Nullable
    PropertysListEntity.PropertysList entity;//房屋地址实体
    String audit;//返回类型(0.0 系统认证通过)



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHouseCertificationResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type",0);
        entity = (PropertysListEntity.PropertysList)getIntent().getSerializableExtra("entity");
        audit = getIntent().getStringExtra("audit");
        if (DataTool.isNotEmpty(entity)) {
            // State 0 shows the time spent in review; any other state is shown as a refusal with
            // the entity's refuse reason.
            if (entity.getState() == 0) {
                // With precision 1 the span between now and the apply time keeps only its largest
                // unit; an empty span falls back to the under-review message.
                String time = TimeUtils.getFitTimeSpan(TimeUtils.getNowString(), entity.getApplyTime(), 1);
                if (DataTool.isEmpty(time)){
                    time = "您的资料正在审核中";
                } else {
                    time = "审核用时" + time;
                }
                getBinding().txtHouseCertificationResultTime.setText(time);
                getBinding().txtHouseCertificationResultExamine.setText("确认");
            } else {
                getBinding().txtHouseCertificationResultExamineTop.setText("审核未通过");
                Drawable drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_house_certification_result_examine_lose);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to its minimum size first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), (drawable.getMinimumHeight()));
                getBinding().txtHouseCertificationResultExamineTop.setCompoundDrawables(null,drawable,null,null);
                getBinding().txtHouseCertificationResultTime.setText(entity.getRefuseReason());
                // A panyFlag of "1" allows only confirmation; any other value offers
                // re-certification, which resultExamine carries out.
                if ("1".equals(entity.getPanyFlag())){
                    getBinding().txtHouseCertificationResultExamine.setText("确认");
                } else {
                    getBinding().txtHouseCertificationResultExamine.setText("重新认证");
                }
            }
        } else if ("0.0".equals(audit)) {
            getBinding().txtHouseCertificationResultExamineTop.setText("认证成功");
            Drawable drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_house_certification_result_examine_success);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), (drawable.getMinimumHeight()));
            getBinding().txtHouseCertificationResultExamineTop.setCompoundDrawables(null,drawable,null,null);
            getBinding().txtHouseCertificationResultTime.setText("恭喜您，您的社区身份认证成功！");
            getBinding().txtHouseCertificationResultExamine.setText("确认");
        } else {
            // With neither an entity nor the "0.0" audit, the time text is cleared and the rest of
            // the layout keeps its defaults.
            getBinding().txtHouseCertificationResultTime.setText("");
        }

        // Both views share onClick, so the confirm button and the title-bar back button behave the
        // same way.
        onForClickListener(this,
                getBinding().txtHouseCertificationResultExamine,
                getBtnLeft()
        );
    }

    @Override
    public void initData() {
        setTopTitle("身份认证");
        initListener();
    }

    public void initListener(){

    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is redirected to resultExamine only when DataTool.isEmpty judges type
        // empty; otherwise default back handling applies.
        if (DataTool.isEmpty(type)){
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                resultExamine();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击监听
     * @param view
     */
    @Override
    public void onClick(View view) {
        resultExamine();
    }

    /**
     * Pending records and records with panyFlag "1" just close. A refused, retryable record
     * reopens the identification screen with the same entity under both "entity" and
     * "propertysList", then closes this screen. With no entity, the app goes to the main screen.
     */
    private void resultExamine() {
        if (DataTool.isNotEmpty(entity)){
            if (entity.getState() == 0){
                finish();
            } else if ("1".equals(entity.getPanyFlag())){
                finish();
            } else {
                List<Pair<String,Object>> list = new ArrayList<Pair<String, Object>>();
                list.add(new Pair<String, Object>("entity",entity));
                list.add(new Pair<String, Object>("propertysList",entity));
                GotoRouter.Companion.getInstance().start(getActivity(),"mstyopen/HouseCertificationIdentificationActivity",list);
                killMyself();
            }
        } else {
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MainActivity",
                    new GotoRouter.OnJumpCallbackListener() {
                        @Override
                        public void onJumpCallbackListener(Bundle bundle) {
                            // This screen closes inside the jump callback, after the router
                            // reports the jump back.
                            killMyself();
                        }
                    });
        }
    }

    @Override
    protected ActivityHouseCertificationResultBinding createBinding() {
        return ActivityHouseCertificationResultBinding.inflate(LayoutInflater.from(this));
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
        // Closes any loading dialog still showing when the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this,clz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
