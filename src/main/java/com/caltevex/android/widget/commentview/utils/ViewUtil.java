package com.caltevex.android.widget.commentview.utils;

import android.content.Context;
import android.util.TypedValue;

import com.jess.arms.utils.TimeUtil;
import com.caltevex.android.widget.commentview.defaults.DefaultCommentModel;

import java.util.Calendar;
import java.util.List;

/**
 * Size, time and reply-prefix helpers for the comment rows.
 */
public class ViewUtil {

    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A post time as the rows show it: 刚刚 under a minute, then minutes, hours and days ago up to a
     * week, then MM-dd in this year and yyyy-MM-dd before it. A time that failed to parse (null or
     * negative) gives "".
     */
    public static String getTime(Long millis) {
        if (millis == null || millis < 0) return "";
        long diff = System.currentTimeMillis() - millis;
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) return "刚刚";
        if (diff < hour) return diff / minute + "分钟前";
        if (diff < day) return diff / hour + "小时前";
        if (diff < 7 * day) return diff / day + "天前";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return TimeUtil.getDefaultFormatmmdd().format(then.getTime());
        }
        return TimeUtil.getDefaultFormatyymmdd().format(then.getTime());
    }

    /**
     * The "回复 name :" prefix of a reply that answers another reply under the same comment. The
     * reply row greys the name, from index 3 to two before the end, so the prefix is returned
     * only when the reply's text starts with it; otherwise "".
     */
    public static String getRelation(int childPosition, DefaultCommentModel.CommentReviewEntity comment) {
        List<DefaultCommentModel.CommentReviewEntity.Reply> replies = comment.getReplies();
        if (childPosition < 0 || childPosition >= replies.size()) return "";
        DefaultCommentModel.CommentReviewEntity.Reply reply = replies.get(childPosition);
        if (reply.getRelationId() == null || reply.getRelationId().equals(comment.getId())) return "";
        for (DefaultCommentModel.CommentReviewEntity.Reply target : replies) {
            if (reply.getRelationId().equals(target.getId()) && target.getNickName() != null) {
                String prefix = "回复 " + target.getNickName() + " :";
                String content = reply.getCommentsRaw();
                return content != null && content.startsWith(prefix) ? prefix : "";
            }
        }
        return "";
    }
}
