/*
 * Fills list rows for comments and their replies from DefaultCommentModel records. It also builds
 * the highlighted, clickable @mention text that both kinds of row share. Each row method reuses a
 * recycled view when given one, keeping its holder in the view's tag. It then casts the generic
 * record to the concrete entity and sets each view's content and visibility on every bind. Text
 * goes through setTextViewAt, which colors each @mention and attaches a click handler. The click
 * opens the mentioned member's page, choosing the member from the comma-separated noticeUserId by
 * mention order.
 */
package com.caltevex.android.widget.commentview.defaults;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.TimeUtil;
import com.caltevex.android.widget.commentview.R;
import com.caltevex.android.widget.commentview.model.CommentEnable;
import com.caltevex.android.widget.commentview.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

import zlc.season.butterfly.Butterfly;

public class DefaultItemBuilder {

    public <C extends CommentEnable> View useDefaultCommentItem(LayoutInflater inflater, View convertView,
                                                                ViewGroup parent, C enable, final int groupPosition) {
        DefaultCommentHolder commentHolder;
        // A holder is made once per inflated view and stored as its tag. A reused convertView must
        // come from this same method, or the tag cast fails.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_comment, parent, false);
            commentHolder = new DefaultCommentHolder(convertView);
            convertView.setTag(commentHolder);
        } else {
            commentHolder = (DefaultCommentHolder) convertView.getTag();
        }
        Context context = convertView.getContext();
        // The cast assumes the adapter supplies DefaultCommentModel entities. Any other
        // CommentEnable throws a ClassCastException.
        DefaultCommentModel.CommentReviewEntity itemEntity = (DefaultCommentModel.CommentReviewEntity) enable;
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder().placeholder(com.caltevex.android.widget.commentview.R.mipmap.icon_user_avatar)
                        .imageRadius(8).url(itemEntity.getAvatar()).imageView(commentHolder.ico).build());
        // Both branches set visibility because the view may be recycled from a row that had an
        // image.
        if (DataTool.isNotEmpty(itemEntity.getResourcePath())) {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                    ImageConfigImpl.builder().placeholder(com.caltevex.android.widget.commentview.R.mipmap.icon_app_null)
                            .imageRadius(8).url(itemEntity.getResourcePath()).imageView(commentHolder.comment_item_image).build());
            commentHolder.comment_item_image.setVisibility(View.VISIBLE);
        } else {
            commentHolder.comment_item_image.setVisibility(View.GONE);
        }
        commentHolder.posterName.setText(itemEntity.getNickName());

        commentHolder.content.setText(setTextViewAt(itemEntity.getCommentsRaw(), commentHolder.content, itemEntity.getNoticeUserId(), itemEntity.getNoticeUserName()));
        String s = "";
        if (DataTool.isNotEmpty(itemEntity.getCreateTime())) {
            s = ViewUtil.getTime(TimeUtil.string2Millis(itemEntity.getCreateTime()));
        }
        commentHolder.time.setText(s);
        // Math.random() * 901 + 100 lies in [100, 1001), so the cast gives a whole number from 100
        // to 1000. The tag is set only the first time this view is bound and is kept through
        // reuse.
        if (commentHolder.prizes.getTag() == null) {
            int num = (int) (Math.random() * 901 + 100);
            commentHolder.prizes.setTag(String.valueOf(num));
        }
        // Only a positive count shows the expand label; for example, nums 3 shows a label
        // containing 3. Zero or a missing count hides the label, which also clears it on recycled
        // rows.
        if (DataTool.isNotEmpty(itemEntity.getNums()) && itemEntity.getNums() > 0) {
            itemEntity.setNewNums(itemEntity.getNums());
            commentHolder.comment_item_recover_more.setText("展开" + itemEntity.getNums() + "条回复");
            commentHolder.comment_item_recover_more.setVisibility(View.VISIBLE);
        } else {
            commentHolder.comment_item_recover_more.setVisibility(View.GONE);
        }
        commentHolder.prizes.setText(itemEntity.getPraiseNum());

        commentHolder.prize.setImageResource((DataTool.isNotEmpty(itemEntity.getIsPraise()) && itemEntity.getIsPraise() == 1) ? com.caltevex.android.widget.commentview.R.mipmap.icon_video_give_click : com.caltevex.android.widget.commentview.R.mipmap.icon_video_give);
        return convertView;
    }


    public <C extends CommentEnable> View useDefaultReplyItem(LayoutInflater inflater, final int groupPosition,
                                                              final int childPosition,View convertView,
                                                              ViewGroup parent, List<C> enables) {
        DefaultReplyHolder replyHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_reply, parent, false);
            replyHolder = new DefaultReplyHolder(convertView);
            convertView.setTag(replyHolder);
        } else {
            replyHolder = (DefaultReplyHolder) convertView.getTag();
        }
        // The reply is found by group and child position. An index past either list throws, and
        // the entry must be a Reply or the cast fails.
        DefaultCommentModel.CommentReviewEntity.Reply reply = (DefaultCommentModel.CommentReviewEntity.Reply) enables.get(groupPosition).getReplies().get(childPosition);
        ArmsUtils.obtainAppComponentFromContext(convertView.getContext()).imageLoader().loadImage(convertView.getContext(),
                ImageConfigImpl.builder().placeholder(com.caltevex.android.widget.commentview.R.mipmap.icon_user_avatar)
                        .imageRadius(8).url(reply.getAvatar()).imageView(replyHolder.ico).build());
        replyHolder.replierName.setText(reply.getNickName());
        String prefix = ViewUtil.getRelation(childPosition,(DefaultCommentModel.CommentReviewEntity) enables.get(groupPosition));
        replyHolder.content.setText(setTextViewAt(reply.getCommentsRaw(), replyHolder.content, reply.getNoticeUserId(), reply.getNoticeUserName()));

        // Rebuilding from the current text keeps the spans setTextViewAt just added, and this gray
        // span is added on top. The range runs from index 3 to prefix.length() - 2, exclusive. A
        // 10-character prefix grays indices 3 to 7. The prefix must be at least 5 long and the
        // content at least end long, or setSpan throws.
        if (!prefix.isEmpty()) {
            int start=3;
            int end=prefix.length()-2;
            SpannableString spannableString=new SpannableString(replyHolder.content.getText());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B5B5B6")), start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            replyHolder.content.setText(spannableString);
        }
        if (replyHolder.prizes.getTag() == null) {
            int num = (int) (Math.random() * 901 + 100);
            replyHolder.prizes.setTag(String.valueOf(num));
        }
        String s = "";
        if (DataTool.isNotEmpty(reply.getCreateTime())) {
            s = ViewUtil.getTime(TimeUtil.string2Millis(reply.getCreateTime()));
        }
        replyHolder.time.setText(s);
        replyHolder.prizes.setText(DataTool.isNotStringEmpty(reply.getPraiseNum(), "0"));

        replyHolder.prize.setImageResource((DataTool.isNotEmpty(reply.getIsPraise()) && reply.getIsPraise() == 1) ? com.caltevex.android.widget.commentview.R.mipmap.icon_video_give_click : com.caltevex.android.widget.commentview.R.mipmap.icon_video_give);
        if (DataTool.isNotEmpty(reply.getResourcePath())) {
            ArmsUtils.obtainAppComponentFromContext(convertView.getContext()).imageLoader().loadImage(convertView.getContext(),
                    ImageConfigImpl.builder().placeholder(com.caltevex.android.widget.commentview.R.mipmap.icon_app_null)
                            .imageRadius(8).url(reply.getResourcePath()).imageView(replyHolder.reply_item_image).build());
            replyHolder.reply_item_image.setVisibility(View.VISIBLE);
        } else {
            replyHolder.reply_item_image.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Returns text unchanged when noticeUserId is empty. Otherwise it scans for @ followed by
     * non-space characters. If the text starts with 回复@, the first match is the reply target and
     * stays plain. Every other match, plus one trailing character, gets a color span and a
     * ClickableSpan, numbered from 1 in order. The only change made to textView is setting
     * LinkMovementMethod, which routes taps to those spans.
     */
    public static CharSequence setTextViewAt(String text, TextView textView, String noticeUserId, String noticeUserName) {
        if (DataTool.isEmpty(noticeUserId)) return text;

        boolean flag = false;
        if (text.startsWith("回复@")) flag = true;
        // 定义正则表达式
        String regexName = "@([^ ]+)";
        Pattern patternName = Pattern.compile(regexName);
        SpannableString spannableString = new SpannableString(text);
        // 创建匹配器，并指定要匹配的字符串
        Matcher matcherName = patternName.matcher(text);
        // 检查是否存在@提及
        boolean matches = matcherName.find();

        // LinkMovementMethod is needed for taps to reach a ClickableSpan. The first find() has
        // moved the matcher past the first mention, so the reset rewinds it for the loop.
        if (matches) {
            //搞一搞点击事件才可以触发span上的点击事件
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // 重置匹配器，以便再次使用它
            matcherName.reset();
        }
        int index = 0;
        int atIndex = 0;
        while (matcherName.find()) {
            // index is 0 only on the first match, so with flag set exactly that match is skipped.
            // It uses no noticeUserId entry, because atIndex is not advanced.
            if (flag && index == 0){
                index++;
                continue;
            }
            final int finalAtIndex = ++atIndex;
            final String noticeUserName123 = "@" + matcherName.group(1) + " ";
            // For "hi @bob x", group 1 starts at 4, so start is 3. The token "@bob " has length 5,
            // so end is 8, spanning "@bob ". For "hi @bob", end would be 8 but is clipped to the
            // length, 7.
            final int start = matcherName.start(1) - 1;//起始位（含@）
            int end = start + noticeUserName123.length();//结束位

            if (end > text.length()) {
                end = text.length();
            }
            ++index;
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getContext(),R.color.color475b7a)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //点击事件,拿到对应的id
                    String[] noticeUserIds = noticeUserId.split(",");
                    // finalAtIndex is 1-based. With ids "a,b", mention 1 opens a and mention 2
                    // opens b. A third mention has no id and does nothing.
                    if (finalAtIndex > noticeUserIds.length) return;
                    String noticeUserId1= noticeUserIds[finalAtIndex - 1];
                    if (DataTool.isNotEmpty(noticeUserId1)) {
                        List<Pair<String, Object>> aList = new ArrayList<>();
                        aList.add(new Pair<>("memberId",noticeUserId1));
                        // Navigation starts from whichever activity is on top at click time and
                        // passes the chosen id as memberId.
                        Butterfly.INSTANCE.of(ActivityUtils.getTopActivity())
                                .params(new Pair<>("memberId",noticeUserId1))
                                .navigate("mstyopen/PersonalVideoDetailsActivity", result -> null);
                    }
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Overriding without calling super stops ClickableSpan from applying its link
                    // color and underline. The color therefore comes from the ForegroundColorSpan
                    // alone, and no underline is drawn.
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
