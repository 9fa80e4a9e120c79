/*
 * Shows one message whose title, body, time, page title and display type all arrive as Intent
 * string extras read in initView. A type of "1" renders the body as plain text and returns early.
 * Any other type fills a title/time/body layout and renders a body without line breaks as HTML
 * with tappable links. The injected presenter's only callback here, getDdlifeNoReadNum, does
 * nothing.
 */
package com.ixbetix.yzapp.mvp.ui.activity.message;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityMessageImageTextBinding;
import com.ixbetix.yzapp.di.component.DaggerMessageComponent;
import com.ixbetix.yzapp.mvp.contract.MessageContract;
import com.ixbetix.yzapp.mvp.model.entity.MessageEntity;
import com.ixbetix.yzapp.mvp.presenter.MessagePresenter;
import com.ixbetix.yzapp.view.CustomLinkMovementMethod;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.List;

public class MessageImageTextActivity extends BaseActivity<MessagePresenter, ActivityMessageImageTextBinding> implements MessageContract.View, View.OnClickListener {

    /**
     * getStringExtra returns null for a missing extra, so after initView these fields can be null
     * despite the empty initial values.
     */
    String titlePage = "";
    String title = "";
    String content = "";
    String msgTime = "";
    String type = "";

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
        titlePage = getIntent().getStringExtra("titlePage");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        msgTime = getIntent().getStringExtra("msgTime");
        type = getIntent().getStringExtra("type");
        // The nested calls are arranged so that title, then a fixed notice label, stand in when
        // titlePage is empty.
        setTopTitle(DataTool.isNotStringEmpty(titlePage, DataTool.isNotStringEmpty(title, "通知")));
        // "1".equals(type) is false rather than throwing when type is null. This branch hides the
        // card layout and returns, so time, title and HTML handling are skipped.
        if ("1".equals(type)) {
            getBinding().viewMessage.setBackgroundResource(R.color.white);
            getBinding().cvMessage.setVisibility(View.GONE);
            getBinding().textMessageContent.setVisibility(View.VISIBLE);
            getBinding().textMessageContent.setText(DataTool.isNotStringEmpty(content, "暂无内容"));
            return;
        }
        // The time row is made visible only when a time was passed; otherwise it keeps its layout
        // default.
        if (DataTool.isNotEmpty(msgTime)) {
            getBinding().textTime.setText(msgTime);
            getBinding().textTime.setVisibility(View.VISIBLE);
        }
        getBinding().textTitle.setText(title);
        // The null check must come first because content.contains below would throw on null.
        if (content != null && DataTool.isNotEmpty(content)) {
            // Text with newlines is set as-is because HTML parsing would fold the line breaks into
            // spaces. Other text is parsed as HTML, and the movement method makes its links
            // respond to taps.
            if (content.contains("\n")) {
                getBinding().textsize.setText(content);
            } else {
                getBinding().textsize.setText(Html.fromHtml(DataTool.isNotStringEmpty(content, "暂无内容"), Html.FROM_HTML_MODE_LEGACY));
                getBinding().textsize.setMovementMethod(new CustomLinkMovementMethod(getActivity()));
            }
        }
    }

    @Override
    public void initData() {
        initListener();
    }

    public void initListener() {

    }

    @Override
    protected ActivityMessageImageTextBinding createBinding() {
        return ActivityMessageImageTextBinding.inflate(LayoutInflater.from(this));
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
        // The shared loading dialog is dismissed whenever the screen leaves the foreground.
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
    public void onClick(View v) {

    }

    @Override
    public void getDdlifeNoReadNum(List<MessageEntity> applets) {

    }
}
