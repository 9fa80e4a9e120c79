/*
 * Lists PersonalListEntity users in rows inflated from adapter_video_at. Each bind shows the
 * user's nickname, shows or hides a check mark from isCheck, and loads the avatar as a circle
 * through the app component's image loader.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;

public class VideoAtAdapter extends BaseQuickAdapter<PersonalListEntity, QuickViewHolder> {
    private Context context;

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, PersonalListEntity at) {
        // setVisible leaves the check mark's space in the row when hidden, so names stay aligned
        // whether or not an item is checked.
        holder.setText(R.id.iv_video_name, at.getNickName())
                .setVisible(R.id.iv_video_check, at.isCheck());
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_user_avatar)
                        .isCircle(true)
                        .isCoil(false)
                        .url(at.getAvatar())
                        .imageView(holder.getView(R.id.iv_video_top))
                        .build());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Stores the context the base adapter passes in on each view creation; binding reads
        // getContext() instead.
        this.context = context;
        return new QuickViewHolder(R.layout.adapter_video_at, parent);
    }
}
