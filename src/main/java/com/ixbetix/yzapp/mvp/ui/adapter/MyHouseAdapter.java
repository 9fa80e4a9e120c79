/*
 * Binds a house's owner and member entries to rows: a circular avatar, name, mobile number and a
 * tag line. For relationship 1 the tag comes from AppCode.person with the person type. For any
 * other relationship it comes from AppCode.relationship, given the relationship number as a
 * string.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppCode;
import com.ixbetix.yzapp.mvp.model.entity.MyHouseEntity;

public class MyHouseAdapter extends BaseQuickAdapter<MyHouseEntity.OwnerDTO, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_my_house, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyHouseEntity.OwnerDTO ownerDTO) {
        ImageView ivHouse = (ImageView) holder.getView(R.id.iv_my_house_my_face);
        // The avatar is cropped to a circle; the user avatar placeholder shows while it loads.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                .loadImage(getContext(), ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.icon_user_avatar)
                        .isCircle(true)
                        .isCoil(false)
                        .url(ownerDTO.getAvatar())
                        .imageView(ivHouse)
                        .build());
        holder.setText(R.id.tv_my_house_my_name,ownerDTO.getName())
                .setText(R.id.tv_my_house_my_mobile,ownerDTO.getMobile())
                .setText(R.id.tv_my_house_my_mobile_tag,   1==ownerDTO.getRelationship()?
                        AppCode.person(ownerDTO.getPersonType()):AppCode.relationship(ownerDTO.getRelationship().toString()))
        ;

    }


}
