/*
 * Lists topics found by a video search for selection, wrapping each name in '#' marks and
 * colouring the first match of the search condition. A label badge is shown whenever the item has
 * one, tinted by recolouring a mutated copy of a rounded background drawable. The discussion count
 * arrives as a string and is parsed before formatting. The wrapped name is written back to the
 * item.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;

public class ChooseTopicVideoAdapter extends BaseQuickAdapter<SearchVideoEntity, QuickViewHolder> {

    private String condition;
    public void setCondition(String condition) {
        this.condition = condition;
    }
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_choose_topic, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, SearchVideoEntity entity) {
        String topicName = entity.getTopicName();
        // Same wrapping test as a negation: a name is kept only if it is longer than one character
        // and starts and ends with '#'; for example, "#" alone becomes "###".
        if (topicName == null || !(topicName.length() > 1 && topicName.startsWith("#") && topicName.endsWith("#"))) {
            topicName = "#" + topicName + "#";
        }
        // Written back on every bind, even when the name is unchanged.
        entity.setTopicName(topicName);
        if (ObjectUtils.isNotEmpty(condition)) {
            // After wrapping, the name is never empty, so this branch always runs when a condition
            // is set.
            if (!TextUtils.isEmpty(topicName)) {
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
        if (DataTool.isNotEmpty(entity.getLable())) {
            tv.setText(entity.getLable());
            // mutate() gives this view its own drawable state, so setColor below does not recolour
            // other views that share the same background resource.
            tv.setBackgroundResource(R.drawable.shape_gradient_drawable_radius4);
            GradientDrawable drawable = (GradientDrawable) tv.getBackground().mutate();
            // lableColor must be a colour string that Color.parseColor accepts, otherwise binding
            // throws.
            drawable.setColor(Color.parseColor(entity.getLableColor()));
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
        // relCount is parsed with Float.parseFloat when needAdd is not "1", so a null or
        // non-numeric value throws; for example, "1200" is parsed to 1200.0 before formatting.
        holder.setText(R.id.txt_item_choose_topic_num, "1".equals(entity.getNeedAdd()) ? "添加新话题" : DataTool.formatNumber(Float.parseFloat(entity.getRelCount())) + "讨论")
        .setTextColorRes(R.id.txt_item_choose_topic_num,"1".equals(entity.getNeedAdd()) ? R.color.color89d4a:R.color.color999);
    }
}
