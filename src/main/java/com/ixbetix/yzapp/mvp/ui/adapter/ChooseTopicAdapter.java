/*
 * Lists topics to choose from, wrapping each name in '#' marks, colouring the first match of the
 * search condition, and showing an optional label badge. Each row ends with either an
 * add-new-topic prompt or a formatted discussion count. The wrapped name is written back to the
 * item, so later reads and rebinds see it already wrapped. Badges can be switched off with
 * setLable, and the caller sets the condition before refreshing.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HotDTO;
import com.ixbetix.yzapp.view.DrawableTools;

public class ChooseTopicAdapter extends BaseQuickAdapter<HotDTO, QuickViewHolder> {
    /**
     * Null or empty means no colouring, and the plain wrapped name is shown.
     */
    private String condition;

    public void setCondition(String condition) {
        this.condition = condition;
    }
    /**
     * Defaults to true; false hides the badge on every row.
     */
    private boolean isLable = true;

    public void setLable(boolean lable) {
        isLable = lable;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_choose_topic, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, HotDTO entity) {
        String topicName = entity.getTopicName();
        // For example, "abc" becomes "#abc#", a lone "#" becomes "###" and null becomes "#null#",
        // while "#abc#" is left as is; writing the result back stops later binds from wrapping it
        // twice.
        if (topicName == null || topicName.length() < 2 || !topicName.startsWith("#") || !topicName.endsWith("#")) {
            topicName = "#" + topicName + "#";
            entity.setTopicName(topicName);
        }
        if (ObjectUtils.isNotEmpty(condition)) {
            // After wrapping, the name is at least two characters long, so this check always
            // passes.
            if (!TextUtils.isEmpty(topicName)) {
                // For example, with the topic "#coffee#" and the condition "co", indexOf is 1 and
                // endIndex is 3, so "co" is coloured.
                int indexOf = topicName.indexOf(condition);
                int endIndex = indexOf + condition.length();
                SpannableString spanString = new SpannableString(topicName);
                if (indexOf >= 0) {
                    spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), indexOf, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                holder.setText(R.id.txt_item_choose_topic_title, spanString);
            }

        } else {
            holder.setText(R.id.txt_item_choose_topic_title, topicName);
        }
        TextView tv = (TextView) holder.getView(R.id.txt_search_video_hot_title_lable);
        if (isLable && DataTool.isNotEmpty(entity.getLable())) {
            tv.setText(entity.getLable());
            tv.setVisibility(View.VISIBLE);
            // The "热" label gets DrawableTools' default corner mark; any other label uses
            // lableColor, which Color.parseColor must accept (for example "#FF5500"), otherwise it
            // throws IllegalArgumentException.
            if ("热".equals(entity.getLable())) {
                DrawableTools drawableTools = new DrawableTools();
                drawableTools.setCornerMark(tv);

            } else {
                DrawableTools drawableTools = new DrawableTools();
                drawableTools.setCornerMark(tv, Color.parseColor(entity.getLableColor()), Color.parseColor(entity.getLableColor()));
            }
        } else {
            tv.setVisibility(View.GONE);
        }
        // When needAdd is "1", the row shows the add prompt in the accent colour; otherwise
        // relCount is formatted through intValue and must not be null.
        holder.setText(R.id.txt_item_choose_topic_num, "1".equals(entity.getNeedAdd()) ? "添加新话题" : DataTool.formatNumber(entity.getRelCount().intValue()) + "讨论")
        .setTextColorRes(R.id.txt_item_choose_topic_num,"1".equals(entity.getNeedAdd()) ? R.color.color89d4a:R.color.color999);
    }
}
