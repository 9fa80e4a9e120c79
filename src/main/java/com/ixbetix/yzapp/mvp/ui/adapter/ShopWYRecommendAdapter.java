/*
 * Fills recommendation rows from TalentCenterListEntity items using the adapter_shop_wy_recommend
 * layout. Each bind loads a rounded cover image or falls back to a placeholder, and always loads a
 * circular avatar. It builds a price string whose digits are enlarged and sets the goods name,
 * sold count, nickname, promotional line and a struck-through original price.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;

public class ShopWYRecommendAdapter extends BaseQuickAdapter<TalentCenterListEntity, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, TalentCenterListEntity recommendEntity) {
        // Same guard as the plain shop rows: the entity and its image list must be non-empty
        // before the first image URL is read.
        if(DataTool.isNotEmpty(recommendEntity)&&DataTool.isNotEmpty(recommendEntity.getImageList())
                &&recommendEntity.getImageList().size()>0){
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                    ImageConfigImpl.builder()
                            .placeholder(R.mipmap.icon_app_null)
                            .imageRadius(8)
                            .url(recommendEntity.getImageList().get(0).getImageUrl())
                            .imageView(holder.getView(R.id.iv_shop_wy_recommend))
                            .build());
        } else {
            // With no image, any Glide request still attached to this recycled view is cleared and
            // the placeholder set, so the row does not keep showing the previous item's cover.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_shop_wy_recommend));
            holder.setImageResource(R.id.iv_shop_wy_recommend, R.mipmap.icon_app_null);
        }
        // The avatar is loaded for every item with a circular crop, with icon_user_avatar as the
        // placeholder.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_user_avatar)
                        .isCircle(true)
                        .url(recommendEntity.getAvatar())
                        .imageView(holder.getView(R.id.iv_shop_wy_recommend_tou))
                        .build());

        // The price passes through DataTool.isStringToInt before the "¥" prefix is added; if that
        // yields 199 the text is "¥199".
        String text = "¥"+DataTool.isStringToInt(recommendEntity.getGoodsPrice());
        SpannableString spannableString1 = new SpannableString(text);
        // Only digit characters get an 18sp span. In "¥199" the spans cover indices 1 to 3 and the
        // "¥" keeps the view's own size.
        for (int i = 0; i < text.length(); i++) {//循环遍历每一个字符
            char c = text.charAt(i);
            if (Character.isDigit(c)) {//根据字符是否数字决定显示的字体大小
                spannableString1.setSpan(new AbsoluteSizeSpan(18, true), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The tip label is hidden when getUserDivideHoney is empty, whatever the tip text is. A
        // sold count of 12 reads "已售12件", and the nickname is followed by a full-width colon.
        holder.setText(R.id.txt_wy_recommend_integral,recommendEntity.getPromotionTip())
                .setGone(R.id.txt_wy_recommend_integral,DataTool.isEmpty(recommendEntity.getUserDivideHoney()))
                .setText(R.id.txt_shop_wy_recommend_title,recommendEntity.getGoodsName())
                .setText(R.id.txt_wy_recommend_num,"已售"+recommendEntity.getSaledNum()+"件")
                .setText(R.id.txt_wy_recommend_current_price,spannableString1)
                .setText(R.id.iv_shop_wy_recommend_name,recommendEntity.getNickName()+"：")
                .setText(R.id.iv_shop_wy_recommend_tip,recommendEntity.getPromotionalLanguage())
                .setText(R.id.txt_wy_recommend_line_price,"¥"+recommendEntity.getOriginalPrice());
        TextView txt_wy_recommend_line_price=   holder.getView(R.id.txt_wy_recommend_line_price);
        // setFlags overwrites all paint flags, so anti-aliasing is re-enabled on the next line.
        txt_wy_recommend_line_price.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        txt_wy_recommend_line_price.getPaint().setAntiAlias(true);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_shop_wy_recommend,parent);
    }
}
