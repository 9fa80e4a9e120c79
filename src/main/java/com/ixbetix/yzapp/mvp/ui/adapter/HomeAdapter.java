/*
 * Binds home entries to one shared row layout, and the int passed at construction picks a fixed
 * styling mode for every row. Mode 1 adds a count badge, mode 2 greys the content and enlarges the
 * title, mode 3 shrinks the icon, mode 4 only changes the title colour, and mode 5 uses a small
 * title. After the mode styling, every row sets its title, content and icon, hiding empty text.
 * The context used while binding is captured in onCreateViewHolder.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;

public class HomeAdapter extends BaseQuickAdapter<HomeEntity, QuickViewHolder> {
    /**
     * Set in onCreateViewHolder, which runs before any row binds, and then used when loading
     * drawables during binding.
     */
    private Context getContext;
    private int type = 0;

    public HomeAdapter(int type) {
        this.type = type;
    }

    public HomeAdapter() {
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        this.getContext = context;
        return new QuickViewHolder(R.layout.adapter_home, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeEntity item) {
        // Style changes are applied on every bind, but because type never changes after
        // construction, recycled rows always receive the same styling.
        if (type == 1) {
            homeCorner(item, holder, R.id.txt_home_corner);
        } else if (type == 2) {
            TextView contentView = holder.getView(R.id.iv_home_content);
            contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.color666));
            TextView titleView = holder.getView(R.id.iv_home_title);
            titleView.setTextSize(20);
            // In mode 2, rows 4 and 5 get no end icon; both branches set the drawable so a
            // recycled row never keeps the wrong one.
            if (position == 4 || position == 5) {
                contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            } else {
                contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext, R.mipmap.icon_tip), null);
            }
        } else if (type == 3) {
            ImageView imgView = holder.getView(R.id.iv_home_top);
            ViewGroup.LayoutParams params = imgView.getLayoutParams();
            params.height = DataTool.dp2px(40);
            params.width = DataTool.dp2px(40);
            imgView.setLayoutParams(params);
        } else if (type == 5) {
            TextView titleView = holder.getView(R.id.iv_home_title);
            titleView.setTextSize(14);
        }
        // Titles use color69 in modes 3 and 4 and color333 otherwise; the icon view is hidden only
        // in mode 2.
        holder
                // 标题
                .setText(R.id.iv_home_title, item.getTitle()).setGone(R.id.iv_home_title, DataTool.isEmpty(item.getTitle()))
                .setTextColorRes(R.id.iv_home_title, (type == 4 || type == 3) ? R.color.color69 : R.color.color333)
                // 内容
                .setText(R.id.iv_home_content, item.getContent()).setGone(R.id.iv_home_content, DataTool.isEmpty(item.getContent()))
                .setGone(R.id.iv_home_top, type == 2);
        // 图片
        if (DataTool.isNotEmpty(item.getImg()) && item.getImg() != 0) {
            holder.setImageDrawable(R.id.iv_home_top, AppCompatResources.getDrawable(getContext, item.getImg()));
        } else {
            holder.setImageDrawable(R.id.iv_home_top, null);
        }
        // 图片地址
        if (DataTool.isNotEmpty(item.getImgUrl())) {
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), ImageConfigImpl.builder().placeholder(R.mipmap.icon_app_null).url(item.getImgUrl()).imageView(((ImageView) holder.getView(R.id.iv_home_top))).build());
        }
    }

    /**
     * 角标
     *
     * @param item
     */
    private void homeCorner(HomeEntity item, QuickViewHolder holder, int txt_home_corner) {
        // Counts above 99 show 99+ (150 gives 99+), counts from 1 to 99 show the number, and zero
        // or negative counts hide the badge.
        if (item.getCount() > 0) {
            holder.setGone(txt_home_corner, false);
            if (item.getCount() > 99) {
                holder.setText(txt_home_corner, "99+");
            } else {
                holder.setText(txt_home_corner, "" + item.getCount());
            }
        } else {
            holder.setGone(txt_home_corner, true);
        }
    }
}
