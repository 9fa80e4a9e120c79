/*
 * Presents a consent dialog whose text holds two tappable links, each opening an agreement page in
 * WebActivity, plus buttons to agree or quit. Agreeing dismisses the popup and then calls back the
 * listener, while quitting ends the whole app through AppUtils.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.ui.activity.WebActivity;

import razerdp.basepopup.BasePopupWindow;

public class ProtocolPop extends BasePopupWindow {

    /**
     * Kept because the span click handlers and the color lookups need a context after the
     * constructor has returned.
     */
    private final Context context;

    public ProtocolPop(Context context, IView iView, OnProtocolListener onProtocolListener) {
        super(context);
        this.context = context;
        init(iView, onProtocolListener);
    }

    private void init(IView iView, OnProtocolListener onProtocolListener) {
        this.setContentView(R.layout.layout_protocol);
        View view = getContentView();
        // Requests fullscreen display for the popup's content view.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        TextView txt_protocol = findViewById(R.id.txt_protocol);
        TextView txt_consent = findViewById(R.id.txt_consent);
        TextView txt_finish = findViewById(R.id.txt_finish);

        SpannableString spannableString = new SpannableString("欢迎您使用社区密盒产品：\n" +
                "我们非常重视您的个人信息和隐私保护，为了更好地保障您的个人权益，请您在使用我们的产品前，认真阅读并充分理解《用户协议》和《隐私政策》，以便我们更好的为您提供服务。" +
                "\n您点击“同意”，即代表您已阅读并同意《用户协议》和《隐私政策》条款。");


        // Covers characters 73 to 78 of the text and opens the privacy agreement page, passing its
        // address to WebActivity under the wy_url key.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                intent.setClass(context, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("wy_url", "https://h5.provider.example/pages/agreement/privacy");
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);


            }

            // With no underline, only the color spans set below mark these words as links.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线

            }
        };
        // Works like the first span but opens the user agreement page, and covers characters 66 to
        // 71.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                intent.setClass(context, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("wy_url", "https://h5.provider.example/pages/agreement/user");


                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线

            }
        };


        //ClickableSpan类型，点击字符串时，调用对应的onClick方法
        //Span默认接受字符创索引为左闭右开(即：前闭后开)类型：[start,end)         //起始位置，完整字符串长度(包括后续字符长度)，无需-1
        spannableString.setSpan(clickableSpan, 73, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第一个参数为点击事件对象，第二个为字符创的起始位置，第三个为字符创的终止位置的下一个位置，第四个参数为标识，这个参数也对于标识可能对应的选择文字的范围
        //设置 ForegroundColorSpan 类将文字设置为主题色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 73, 79, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // Both ranges are fixed offsets into the literal text above, so any edit before or inside
        // them shifts which words become links. The color spans' inclusive end only matters for
        // inserted text, which a SpannableString never receives, so each color span marks the same
        // characters as its click span.
        spannableString.setSpan(clickableSpan2, 66, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 66, 72, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        //ClickableSpan必须使用MovementMethod方法，否则点击事件无法生效
        txt_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        //设置textView的内容为 可点击的spannableString，否则点击事件无法生效
        txt_protocol.setText(spannableString);
        //退出APP
        txt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.exitApp();
            }
        });

        //同意
        txt_consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback runs; the listener is called without a null check,
                // so it must be supplied.
                dismiss();
                //同意后回调
                onProtocolListener.onProtocolListener();
            }
        });
    }

    public interface OnProtocolListener {
        void onProtocolListener();
    }
}
