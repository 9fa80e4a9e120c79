/*
 * Binds SearchVideoEntity items for several search lists, with the branch chosen once by the
 * constructor type. Type 2 uses a hot-list layout with rank, title, description, search count,
 * trend icon and label. Types 1, 3, 4 and 5 share the plain layout and each fills one title view
 * from a different field: name, content, checked label name, or the topic wrapped in #. Any other
 * type inflates the plain layout and binds nothing.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;
import com.ixbetix.yzapp.view.DrawableTools;

public class SearchVideoAdapter extends BaseQuickAdapter<SearchVideoEntity, QuickViewHolder> {
    private final int type;

    public SearchVideoAdapter(int mType) {
        this.type = mType;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        int layoutRes;
        if (type == 2) {
            layoutRes = R.layout.adapter_search_video_hot;
        } else {
            layoutRes = R.layout.adapter_search_video;
        }
        return new QuickViewHolder(layoutRes, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, SearchVideoEntity item) {
        if (type == 1) {//搜索视频提词
            holder.setText(R.id.txt_search_video_title, item.getName())
                    .setTextColorRes(R.id.txt_search_video_title, R.color.color69);
        } else if (type == 2) {
            String color = "#FF999999";
            // The rank comes from the item's position string, not the layout position. Only the
            // exact strings "1", "2" and "3" are highlighted; "01" or a null position stays grey.
            String pos = item.getPosition();
            if ("1".equals(pos) || "2".equals(pos) || "3".equals(pos)) {
                color = "#FFF87A08";
            }
            holder.setText(R.id.txt_search_video_hot_order, item.getPosition())
                    .setTextColor(R.id.txt_search_video_hot_order, Color.parseColor(color))
                    .setText(R.id.txt_search_video_hot_title,
                            item.getName())
                    .setText(R.id.txt_search_video_hot_content, item.getDescription())
                    .setText(R.id.txt_search_video_hot_search_count, item.getSearchCount())
                    .setText(R.id.txt_search_video_hot_title_lable, item.getLable())
                    .setGone(R.id.txt_search_video_hot_title_lable, DataTool.isEmpty(item.getLable()));
            // drawable stays null for items that are not rising, so a recycled row's trend icon is
            // removed rather than kept. When it is present, its bounds are set because
            // setCompoundDrawables needs them.
            Drawable drawable = null;
            if (item.isUp()) {
                drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_search_video_hot);
                assert drawable != null;
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            ((TextView) holder.getView(R.id.txt_search_video_hot_search_count)).setCompoundDrawables(null, null, drawable, null);
            // DrawableTools.setCornerMark is applied to the label view on every bind, whether the
            // label is hidden or not.
            TextView lbV = (TextView) holder.getView(R.id.txt_search_video_hot_title_lable);
            DrawableTools drawableTools = new DrawableTools();
            drawableTools.setCornerMark(lbV);
        } else if (type == 3) {
            holder.setText(R.id.txt_search_video_title, item.getContent())
                    .setTextColorRes(R.id.txt_search_video_title, R.color.color_B5B5B6);
        } else if (type == 4) {
            // Checked state swaps both the text colour and the background, and both are set on
            // every bind so recycled chips lose the old style.
            holder.setText(R.id.txt_search_video_title, item.getLableName())
                    .setTextColorRes(R.id.txt_search_video_title, item.isChecked() ? R.color.colorPrimary : R.color.color333)
                    .setBackgroundResource(R.id.txt_search_video_title, item.isChecked() ? R.drawable.shape_color_ffeceo_radius23 : R.drawable.shape_solid_colorf6f6_radius23);
        } else if (type == 5) {
            // Example: topic name "travel" shows as #travel#, while a null name gives #null#
            // through string concatenation.
            String topName = "#" + item.getTopicName() + "#";
            TextView view = ((TextView) holder.getView(R.id.txt_search_video_title));
            // setTextSize(12) is in sp; the padding is 14dp horizontally and 7dp vertically, set
            // in code for this branch only.
            view.setTextSize(12);
            view.setPadding(DataTool.dp2px(14), DataTool.dp2px(7), DataTool.dp2px(14), DataTool.dp2px(7));
            view.setText(topName);
            view.setTextColor(ContextCompat.getColor(getContext(), R.color.color9a));
        }

    }
}
