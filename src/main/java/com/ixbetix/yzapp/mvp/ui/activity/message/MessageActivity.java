/*
 * Shows the message center as one row per message category, fetched through the presenter and
 * rendered by MessageAdapter. The list is reloaded when the screen is built, when it restarts
 * after another screen and on pull-to-refresh. Each reload is answered through getDdlifeNoReadNum,
 * which replaces the whole list. Tapping a row may mark that category read and then opens
 * MessageDeepActivity for it. The right title button marks every listed category read in one
 * request.
 */
package com.ixbetix.yzapp.mvp.ui.activity.message;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityMessageBinding;
import com.ixbetix.yzapp.di.component.DaggerMessageComponent;
import com.ixbetix.yzapp.mvp.contract.MessageContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.MessageEntity;
import com.ixbetix.yzapp.mvp.presenter.MessagePresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.MessageAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.jsoup.internal.StringUtil;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity<MessagePresenter, ActivityMessageBinding> implements MessageContract.View , View.OnClickListener{
    /**
     * Created in initView and used by initListener and onClick. Its items are the categories last
     * submitted by getDdlifeNoReadNum.
     */
    private MessageAdapter messageAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("消息中心");
        setTopBtnRight("一键已读");
        getBinding().rvMessage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter();
        getBinding().rvMessage.setAdapter(messageAdapter);
        // The empty_data_null layout appears whenever the submitted list is empty.
        messageAdapter.setEmptyViewEnable(true);
        messageAdapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null);
        isRefresh();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from another screen, for example after messages were read on the
        // detail screen.
        isRefresh();
    }
    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        initListener();
    }

    private void isRefresh(){
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        mPresenter.getDdlifeNoReadNum(baseMap);
    }

    public void initListener() {
        onForClickListener(this,getBtnRight());

        getBinding().srlMessage.setOnRefreshListener(() -> {
            isRefresh();
            // The spinner stops as soon as the request is sent, not when the data arrives.
            getBinding().srlMessage.setRefreshing(false);
        });
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            // Only the three community notice categories put their id under systemModuleIds. Only
            // those categories trigger the read request and the event here; the others go straight
            // to the detail screen.
            switch (adapter.getItem(position).getSystemModuleId()) {
                case "community_care_notice":
                    baseMap.put("systemModuleIds", "community_care_notice");
                    break;
                case "community_zan_notice":
                    baseMap.put("systemModuleIds", "community_zan_notice");
                    break;
                case "community_remark_notice":
                    baseMap.put("systemModuleIds", "community_remark_notice");
                    break;
                default:
                    break;
            }
            if (DataTool.isNotEmpty(baseMap.get("systemModuleIds"))){
                mPresenter.onekeyRead(baseMap);
                // A plain string event, posted right after the read request is sent.
                EventBusManager.getInstance().post( "getDdlifeNoReadNumTotal");
            }
            List<Pair<String,Object>> list = new ArrayList<>();
            // These keys match what MessageDeepActivity reads in initView, and systemModule
            // becomes its title.
            list.add(new Pair<>("systemModule",adapter.getItem(position).getSystemModule()));
            list.add(new Pair<>("systemModuleId",adapter.getItem(position).getSystemModuleId()));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MessageDeepActivity", list);
        });
    }

    @Override
    public void onClick(View view) {
        if(view == getBtnRight()){
            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            // Joins every category id in the adapter with commas, so ids a and b give "a,b" and an
            // empty list gives an empty string.
            ArrayList<String> arrayList = new ArrayList<>();
            for (MessageEntity dataList : messageAdapter.getItems()) {
                arrayList.add(dataList.getSystemModuleId());
            }
            baseMap.put("systemModuleIds",StringUtil.join(arrayList, ","));
            mPresenter.onekeyRead(baseMap);
        }
    }

    @Override
    public void getDdlifeNoReadNum(List<MessageEntity> data) {
        // Replaces all rows rather than appending.
        messageAdapter.submitList(data);
    }

    @Override
    protected ActivityMessageBinding createBinding() {
         return ActivityMessageBinding.inflate(LayoutInflater.from(this));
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
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
