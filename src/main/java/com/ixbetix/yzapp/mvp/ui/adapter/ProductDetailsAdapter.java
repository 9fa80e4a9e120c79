/*
 * Binds ProductDetailsAllEntity rows into one of several product-detail layouts. The layout is
 * chosen once, by the type passed to the constructor, not per item. onCreateViewHolder maps type
 * to a layout and onBindViewHolder fills it through the matching branch, so every row in one
 * adapter instance uses the same layout and branch. Types 1 and 6 show a priced item list with
 * heading rows, 2 and 3 show reviews with an image grid, 4 shows key/value order lines, 5 shows
 * recommended goods, and any other type shows the consumer tip text. Holders are recycled, so each
 * branch resets the view properties it changes.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.view.GotoRouter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class ProductDetailsAdapter extends BaseQuickAdapter<ProductDetailsAllEntity, QuickViewHolder> {

    /**
     * Final, so a holder inflated for one type is never filled by another type's bind branch.
     */
    private final int type;

    public ProductDetailsAdapter(int type) {
        this.type = type;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Types 2 and 3 share one layout. Type 1 and any value outside 2 to 6 use the default
        // layout, which is also what the final else branch of onBindViewHolder fills.
        int layoutRes;
        if (type == 2 || type == 3) {
            layoutRes = R.layout.adapter_product_details2;
        } else if (type == 4) {
            layoutRes = R.layout.adapter_product_details4;
        } else if (type == 5) {
            layoutRes = R.layout.adapter_product_details5;
        } else if (type == 6) {
            layoutRes = R.layout.adapter_product_details6;
        } else {
            layoutRes = R.layout.adapter_product_details;
        }
        return new QuickViewHolder(layoutRes, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ProductDetailsAllEntity item) {
        if (type == 1) {
            TextView textView = (TextView) holder.getView(R.id.txt_product_details_title);
            textView.setSingleLine(true);
            // Top rows act as group headings: quantity and price are blanked, and the main name
            // gets a leading tag icon and no indent. The separator view is hidden only when the
            // heading is the first row, so later headings keep it visible.
            if (item.isTop()) {
                holder.setGone(R.id.view, position == 0);
                holder.setText(R.id.txt_product_details_num, "").setText(R.id.txt_product_details_price, "");
                textView.setText(item.getItemMainName());
                textView.setPadding(0, 0, 0, 0);
                Drawable drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_product_details_tag);
                assert drawable != null;
                // setCompoundDrawables draws nothing unless the drawable's bounds are set, so they
                // are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
            } else {
                // Sub rows always hide the separator. They show the quantity in full-width
                // brackets and the price after ￥; for example, number 2 with unit "kg" gives
                // （2kg）.
                holder.setGone(R.id.view, true);
                holder.setText(R.id.txt_product_details_num, "（" + item.getNumber() + item.getUnitName() + "）").setText(R.id.txt_product_details_price, "￥" + item.getPrice());

                textView.setText(item.getItemSubName());
                // The 15dp left indent and the cleared drawable undo what a heading bind may have
                // left on a recycled holder.
                textView.setPadding(DataTool.dp2px(15), 0, 0, 0);
                textView.setCompoundDrawables(null, null, null, null);
            }
        } else if (type == 2 || type == 3) {
            //评论
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), ImageConfigImpl.builder().placeholder(R.mipmap.icon_user_avatar).url(DataTool.isNotStringEmpty(item.getAvatar())).imageView((ImageView) holder.getView(R.id.iv_product_details_icon)).build());
            // getCreateTime is shown unchanged in the store text view.
            holder.setText(R.id.txt_product_details_name, DataTool.isNotStringEmpty(item.getCreateByName()))
                    .setText(R.id.txt_product_details_store, item.getCreateTime())
                    .setText(R.id.txt_product_details_content, DataTool.isNotStringEmpty(item.getContent()));
            RatingBar ratingBar = (RatingBar) holder.getView(R.id.rb_product_details);
            // The getStore value goes straight into the RatingBar.
            ratingBar.setRating(item.getStore());
            //如果是图片
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
            // A new 3-column GridLayoutManager is attached on every bind, replacing whatever a
            // recycled holder carried.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            if (DataTool.isNotEmpty(item.getImageUrls())) {
                final List<LocalMedia> selectListPreview = new ArrayList<>();
                String[] split = TextUtils.split(item.getImageUrls(), ",");
                // itemAll starts as the count of all comma-separated URLs and is only lowered by
                // the type 2 cap below.
                int itemAll = split.length;
                String count = "";
                final ArrayList<String> stringList = new ArrayList<>();
                // Each URL becomes both a LocalMedia for the grid and a string for the full-screen
                // viewer, so stringList keeps all URLs even when the grid shows fewer.
                for (int i = 0; i < split.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(split[i]);
                    stringList.add(split[i]);
                    selectListPreview.add(localMedia);
                }
                // With more than 3 images, type 2 shows only the first 3 and passes the total as
                // the count label, while type 3 shows all of them and passes an empty label.
                // Example: 5 URLs in type 2 give itemAll 3 and count "5"; in type 3 itemAll stays
                // 5 and the grid adapter gets "".
                if (split.length > 3) {
                    itemAll = type == 2 ? 3 : itemAll;
                    count = String.valueOf(split.length);
                }
                GridImageAdapter adapter = new GridImageAdapter(getContext(), type == 2 ? count : "");
                adapter.setSelectMax(0);
                recyclerView.setAdapter(adapter);
                // subList is a view over selectListPreview holding its first itemAll entries.
                adapter.setList(selectListPreview.subList(0, itemAll));
                adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        //点击图片，进入放大查看界面
                        List<Pair<String, Object>> pairList = new ArrayList<>();
                        // The clicked grid position and the comma-joined list of all URLs go to
                        // the image viewer route, so the viewer can also page to images the grid
                        // did not show.
                        pairList.add(new Pair<>("getPosition", position));
                        pairList.add(new Pair<>("imageUrlList", TextUtils.join(",", stringList)));
                        GotoRouter.Companion.getInstance().start(getContext(), "mstyopen/ImageShowActivity", pairList);

                    }
                });

            } else {
                // Clearing the adapter stops a recycled holder from showing another review's
                // images.
                recyclerView.setAdapter(null);
            }
        } else if (type == 4) {
            String orderValue = item.getOrderValue();
            String orderKey = item.getOrderKey();
            // getOrderValueColor is passed as a colour resource id, not as a colour value.
            holder.setText(R.id.txt_product_details_title, orderKey)
                    .setText(R.id.txt_product_details_price, orderValue)
                    .setTextColorRes(R.id.txt_product_details_price, item.getOrderValueColor());
        } else if (type == 5) {
            //产品推荐
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), ImageConfigImpl.builder().imageRadius(8).placeholder(R.mipmap.icon_app_null).url(DataTool.isNotStringEmpty(item.getAvatar())).imageView((ImageView) holder.getView(R.id.iv_talent_center_icon)).build());
            // The price string goes through DataTool.isStringToInt before the ¥ prefix is added,
            // and DataTool.spannableSpan is applied to the result with 18. Sold count reads like
            // "已售12件".
            holder.setText(R.id.txt_product_details_title, item.getGoodsName())
                    .setText(R.id.txt_product_details_price, DataTool.spannableSpan("¥"+DataTool.isStringToInt(item.getGoodsPrice()), 18))
                    .setText(R.id.txt_talent_center_num, "已售" + item.getSaledNum() + "件");
        } else if (type == 6) {
            // Type 6 rows are either a full-width image or a text row. Both visibility flags are
            // set on every bind, so a recycled holder never shows both at once.
            if (item.isImage()) {
                holder.setGone(R.id.lly_txt, true);
                holder.setGone(R.id.iv_talent_center_icon, false);
                //图片地址
                ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), ImageConfigImpl.builder().imageRadius(0).placeholder(R.mipmap.icon_app_null).url(DataTool.isNotStringEmpty(item.getImageUrls())).imageView((ImageView) holder.getView(R.id.iv_talent_center_icon)).build());
            } else {
                holder.setGone(R.id.lly_txt, false);
                holder.setGone(R.id.iv_talent_center_icon, true);
                // The text branch repeats type 1's heading and sub-row logic inside lly_txt,
                // including the resets needed for recycled holders.
                TextView textView = (TextView) holder.getView(R.id.txt_product_details_title);
                textView.setSingleLine(true);
                if (item.isTop()) {
                    holder.setGone(R.id.view, position == 0);
                    holder.setText(R.id.txt_product_details_num, "").setText(R.id.txt_product_details_price, "");
                    textView.setText(item.getItemMainName());
                    textView.setPadding(0, 0, 0, 0);
                    Drawable drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_product_details_tag);
                    assert drawable != null;
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(drawable, null, null, null);
                } else {
                    holder.setGone(R.id.view, true);
                    holder.setText(R.id.txt_product_details_num, "（" + item.getNumber() + item.getUnitName() + "）").setText(R.id.txt_product_details_price, "￥" + item.getPrice());

                    textView.setText(item.getItemSubName());
                    textView.setPadding(DataTool.dp2px(15), 0, 0, 0);
                    textView.setCompoundDrawables(null, null, null, null);
                }
            }

        } else {//消费提醒
            // Any other type shows only the consumer tip and blanks the number and price views.
            holder.setText(R.id.txt_product_details_title, item.getConsumerTips()).setText(R.id.txt_product_details_num, "").setText(R.id.txt_product_details_price, "");
        }

    }
}
