/*
 * Lists face-collection persons with name and mobile, loading each person's photo from filePath as
 * a circle over a placeholder. Whether filePath is empty per DataTool.isEmpty decides both the
 * action button text and whether tv_member_btn_up is shown.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.FaceCollectionEntity;

public class FaceCollectionAdapter extends BaseQuickAdapter<FaceCollectionEntity.ListFacePersonsDTO, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_face_collection, viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int i, FaceCollectionEntity.ListFacePersonsDTO item) {
        // The placeholder image shows while the photo loads; isCoil(false) is passed to
        // ImageConfigImpl with the circle flag.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                .loadImage(getContext(), ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_face_collect_not)
                        .isCircle(true)
                        .isCoil(false)
                        .url(item.getFilePath())
                        .imageView(holder.getView(R.id.iv_owner_face))
                        .build());
        // An empty filePath gives the "采集人脸" text and shows tv_member_btn_up. A non-empty one
        // gives "查看详情" and hides that button.
        holder
                .setText(R.id.tv_owner_name,item.getName())
                .setText(R.id.tv_owner_mobile,item.getMobile())
                .setText(R.id.tv_oneself_btn,(DataTool.isEmpty(item.getFilePath())?"采集人脸":"查看详情"))
                .setGone(R.id.tv_member_btn_up,!DataTool.isEmpty(item.getFilePath()))
        ;
    }
}
