/*
 * A talent invitation dialog that runs in two modes. With type 1 it is a form that shows name and
 * ID card fields, checks them and hands them to the listener. With other types it shows the
 * invitation, a consent checkbox with a tappable agreement link, and accept and reject buttons
 * that send the notice's bidId through PublicApi.aggreinvite. When the notice needs real-name
 * verification, accepting closes this dialog and opens a second InviteTalentPop in type 1. That
 * second dialog's listener adds the name and ID card to the same request map before sending it.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.VibrateUtils;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.TalentApplicationEntity;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.LineControllerCenterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import razerdp.basepopup.BasePopupWindow;

public class InviteTalentPop extends BasePopupWindow {

    public interface OnInviteTalentListener {
        //type为1时使用此回调
        void onInviteTalentListener(String name, String idcard, InviteTalentPop inviteTalentPop);

        void onInviteTalentListener(boolean isAgree, InviteTalentPop inviteTalentPop);
    }

    public InviteTalentPop(Context context, int type, String title, String upContent, String upContentSmall, TalentApplicationEntity.NoticeData noticeData, OnInviteTalentListener onProtocolListener) {
        super(context);
        init(type, title, upContent, upContentSmall, noticeData, "", onProtocolListener);
    }

    //oklick 重定义按钮文本
    public InviteTalentPop(Context context, int type, String title, String upContent, String upContentSmall, String oklick, TalentApplicationEntity.NoticeData noticeData, OnInviteTalentListener onProtocolListener) {
        super(context);
        init(type, title, upContent, upContentSmall, noticeData, oklick, onProtocolListener);
    }

    private void init(int type, String title, String upContent, String upContentSmall, TalentApplicationEntity.NoticeData noticeData, String oklick, OnInviteTalentListener onProtocolListener) {
        setContentView(R.layout.pop_invite_talent);
        // Taps outside do not close the dialog. Closing goes through the cross icon where it is
        // shown, or through the button flows below.
        setOutSideDismiss(false);
        setKeyboardAdaptive(true);
        setKeyboardAdaptionMode(655360);
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        TextView txt_invite_talent_title = findViewById(R.id.txt_invite_talent_title);
        txt_invite_talent_title.setText(title);
        TextView txt_pop_app_up_content = findViewById(R.id.txt_pop_app_up_content);
        TextView txt_pop_app_up_content_small = findViewById(R.id.txt_pop_app_up_content_small);
        TextView txt_pop_talent_ok = findViewById(R.id.txt_pop_talent_ok);
        TextView txt_pop_talent_no = findViewById(R.id.txt_pop_talent_no);
        View view_lccv = findViewById(R.id.view_lccv);
        View donghua = findViewById(R.id.donghua);
        View iv_cross = findViewById(R.id.iv_cross);
        CheckBox cb_is_choose = findViewById(R.id.cb_is_choose);
        LineControllerCenterView lccv_invite_talent_name = findViewById(R.id.lccv_invite_talent_name);
        LineControllerCenterView lccv_invite_talent_card_id = findViewById(R.id.lccv_invite_talent_card_id);
        // In form mode the fields are prefilled from the notice and the field block is shown. The
        // donghua view (the one the shake animation targets) and the cross are hidden, so the form
        // has no close control of its own. An empty oklick falls back to the default submit label.
        if (type == 1) {
            lccv_invite_talent_name.setContent(noticeData.getAuthRealName());
            lccv_invite_talent_card_id.setContent(noticeData.getAuthIdCard());
            view_lccv.setVisibility(View.VISIBLE);
            donghua.setVisibility(View.GONE);
            iv_cross.setVisibility(View.GONE);
            if (DataTool.isNotEmpty(oklick)) {
                txt_pop_talent_ok.setText(oklick);
            } else {
                txt_pop_talent_ok.setText("提交申请");
            }
        } else {
            view_lccv.setVisibility(View.GONE);
            // In invite mode an invite state of "1" or "2" takes precedence over type 4. It shows
            // a greyed, already-handled button and hides reject. Otherwise type 4 hides the upper
            // content and uses the become-butler label, and any other type uses the apply label.
            // Both of those enable the checkbox and show reject.
            if ("1".equals(noticeData.getInviteState())) {
                donghua.setVisibility(View.VISIBLE);
                txt_pop_talent_ok.setText("已申请");
                txt_pop_talent_no.setVisibility(View.GONE);
                txt_pop_talent_ok.setBackgroundResource(R.drawable.shape_solid_colorf6f6_radius23);
                txt_pop_talent_ok.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B5B5B6));
            } else if ("2".equals(noticeData.getInviteState())) {
                donghua.setVisibility(View.VISIBLE);
                txt_pop_talent_ok.setText("已拒绝");
                txt_pop_talent_no.setVisibility(View.GONE);
                txt_pop_talent_ok.setBackgroundResource(R.drawable.shape_solid_colorf6f6_radius23);
                txt_pop_talent_ok.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B5B5B6));
            } else if (type == 4) {
                txt_pop_app_up_content.setVisibility(View.GONE);
                donghua.setVisibility(View.VISIBLE);
                cb_is_choose.setEnabled(true);
                txt_pop_talent_ok.setText("成为管家");
                txt_pop_talent_no.setVisibility(View.VISIBLE);
                txt_pop_talent_ok.setBackgroundResource(R.drawable.shape_solid_primary_radius23);
            } else {
                donghua.setVisibility(View.VISIBLE);
                cb_is_choose.setEnabled(true);
                txt_pop_talent_ok.setText("申请加入管家");
                txt_pop_talent_no.setVisibility(View.VISIBLE);
                txt_pop_talent_ok.setBackgroundResource(R.drawable.shape_solid_primary_radius23);
            }
        }
        // Both content strings are parsed as HTML; the small one scrolls inside its own view
        // through ScrollingMovementMethod.
        txt_pop_app_up_content_small.setText(Html.fromHtml(upContentSmall, Html.FROM_HTML_MODE_LEGACY));
        txt_pop_app_up_content_small.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView txt_protocol = findViewById(R.id.txt_protocol);
        txt_pop_app_up_content.setText(Html.fromHtml(upContent, Html.FROM_HTML_MODE_LEGACY));
        SpannableString spanStr = new SpannableString(" 我已阅读并同意《社区密盒管家签约协议》");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //跳转协议界面
                List<Pair<String, Object>> list = new ArrayList<>();
                // The base address of the agreement page depends on Api.isRelease. The notice's
                // bidId is appended as a query parameter before routing to the web screen.
                String wy_url = "http://test-portal.example";
                if (Api.isRelease == 1) {
                    wy_url = "https://portal.example";
                }
                list.add(new Pair<String, Object>("wy_url", wy_url + "/community/protocol/wmbid?bidId=" + noticeData.getBidId()));
                GotoRouter.Companion.getInstance().start(getContext(), "mstyopen/WebActivity", list);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // This drops the default link underline; the colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        };
        // The span covers the 12-character bracketed title. It starts at index 8, after the
        // leading space and seven characters, so end is 20, which is the full string length.
        // Changing the text means updating the 12 as well.
        int start = " 我已阅读并同意《社区密盒管家签约协议》".indexOf("《社区密盒管家签约协议》");
        int end = start + 12;
        spanStr.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getContext(), R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        txt_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        txt_protocol.setText(spanStr);

        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //邀请
        txt_pop_talent_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // donghua is visible in every invite-mode branch and gone only in form mode, so
                // this test selects the invite flow. Any state other than "0" is refused as a
                // repeat. An unticked checkbox triggers a vibration, a shake and a hint instead of
                // a request.
                if (donghua.getVisibility() == View.VISIBLE) {
                    if (!"0".equals(noticeData.getInviteState())) {
                        ArmsUtils.makeText(getContext(), "不可重复操作");
                        return;
                    }
                    if (!cb_is_choose.isChecked()) {
                        VibrateUtils.vibrate(200);
                        findViewById(R.id.donghua).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                        ArmsUtils.makeText(getContext(), "请勾选阅读并同意");
                        return;
                    }

                    // The request map comes from BaseMap with the bidId as id. In the verification
                    // path this same map is captured by the second dialog's listener and extended
                    // there.
                    HashMap<String, Object> push = BaseMap.getInstance().getBaseMap();
                    push.put("id", noticeData.getBidId());

                    // When verification is needed, this dialog closes and a form-mode dialog opens
                    // with texts chosen by type; type 4 replaces the first text and uses the
                    // confirm label. The form's callback sends code 1 together with the form
                    // dialog, not this one.
                    if (DataTool.isNotEmpty(noticeData) && "1".equals(noticeData.getNeedRealNameAuth())) {
                        dismiss();
                        String two = upContent;
                        String three;
                        String four;
                        if (type == 4) {
                            two = "社区密盒平台邀请您加入管家计划：";
                            three = "请您完善下面信息，即可成为管家";
                            four = "确认";
                        } else {
                            three = "请您完善下面信息，即可申请成为管家";
                            four = "提交申请";
                        }
                        new InviteTalentPop(getContext(), 1,
                                "请完善您的个人信息", two, three, four, noticeData, new OnInviteTalentListener() {
                            @Override
                            public void onInviteTalentListener(String name, String idcard, InviteTalentPop inviteTalentPop) {
                                push.put("authRealName", name);
                                push.put("authIdCard", idcard);
                                //去实名认证
                                PublicApi.Companion.getInstance().aggreinvite(push, 1, inviteTalentPop);
                            }

                            @Override
                            public void onInviteTalentListener(boolean isAgree, InviteTalentPop inviteTalentPop) {
                            }
                        }).setPopupGravity(Gravity.CENTER)
                                .showPopupWindow();
                    } else {
                        //调用接口
                        PublicApi.Companion.getInstance().aggreinvite(push, 1, InviteTalentPop.this);
                    }
                } else if (type == 1) {
                    // Form checks run in order. A blank name stops first; then a blank ID card, or
                    // one shorter than 12 characters such as 11 digits, is rejected. Only after
                    // both pass does the listener receive the two values.
                    if (DataTool.isEmpty(lccv_invite_talent_name.getContent())) {
                        ArmsUtils.makeText(getContext(), "请输入真实姓名");
                    } else if (DataTool.isEmpty(lccv_invite_talent_card_id.getContent()) || lccv_invite_talent_card_id.getContent().length() < 12) {
                        ArmsUtils.makeText(getContext(), "请输入身份证号");
                    } else {
                        //调用接口，准备实名认证
                        onProtocolListener.onInviteTalentListener(lccv_invite_talent_name.getContent(), lccv_invite_talent_card_id.getContent(), InviteTalentPop.this);
                    }
                }
            }
        });

        //拒绝
        txt_pop_talent_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reject sends the same id map with code 2 instead of the 1 used by accept, and
                // skips the state and checkbox checks.
                HashMap<String, Object> push = BaseMap.getInstance().getBaseMap();
                push.put("id", noticeData.getBidId());
                PublicApi.Companion.getInstance().aggreinvite(push, 2, InviteTalentPop.this);
            }
        });

    }
}
