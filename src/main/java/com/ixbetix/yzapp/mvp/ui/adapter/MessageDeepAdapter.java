/*
 * Shows a message list in three row styles, chosen per item. The constructor registers a
 * create/bind listener for view types 0, 1 and 2, plus a type lookup that reads each entity's
 * getItemType. Type 0 uses the AdapterMessageDeep1Binding holder and shows the time, the title,
 * content rendered as HTML or plain text, an optional secondary title with a divider, and a
 * picture whose card is shown or hidden by the load result. Types 1 and 2 share the
 * AdapterMessageDeepBinding holder. Type 1 fills in the title, content, avatar and picture, while
 * type 2 shows the title, creation time and avatar. Every image goes through the app component's
 * image loader, obtained from the adapter's context.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.AdapterMessageDeep1Binding;
import com.ixbetix.yzapp.databinding.AdapterMessageDeepBinding;
import com.ixbetix.yzapp.mvp.model.entity.MessageDeepEntity;
import com.ixbetix.yzapp.view.CustomLinkMovementMethod;

import java.util.HashMap;
import java.util.List;

/**
 * The adapter keeps no fields of its own; the list passed in goes to the base adapter, and each
 * row's look depends only on the entity bound to it.
 */
public class MessageDeepAdapter extends BaseMultiItemAdapter<MessageDeepEntity> {

    /**
     * Holder for type 0 rows; it keeps the inflated binding so bind code reaches views through its
     * fields.
     */
    static class ItemChildVH extends RecyclerView.ViewHolder {
        AdapterMessageDeep1Binding viewBinding;

        public ItemChildVH(AdapterMessageDeep1Binding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }
        /**
         * Inflates with the parent so layout params resolve, but with attachToParent false,
         * because RecyclerView adds the item view itself.
         */
        public ItemChildVH(ViewGroup parent) {
            this(AdapterMessageDeep1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }


    /**
     * Holder for both type 1 and type 2 rows, which share one layout.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        AdapterMessageDeepBinding viewBinding;

        public ItemViewVH(AdapterMessageDeepBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }
        public ItemViewVH(ViewGroup parent) {
            this(AdapterMessageDeepBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }


    public MessageDeepAdapter(@Nullable List<MessageDeepEntity> data) {
        super(data);
        addItemType(0, new OnMultiItemAdapterListener<MessageDeepEntity, ItemChildVH>() {
            @Override
            public ItemChildVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ItemChildVH(parent);
            }

            @Override
            public void onBind(@NonNull ItemChildVH holder, int position, @Nullable MessageDeepEntity item) {
                holder.viewBinding.ivMessageDeepTime.setText(item.getCreateTime());
                holder.viewBinding.ivMessageDeepTitle.setText(item.getMsgTitle());

                // Content containing a newline is set as plain text, because Html.fromHtml would
                // fold its line breaks into spaces. Content without one is parsed as HTML and
                // given CustomLinkMovementMethod so its links can respond to taps.
                if(item.getMsgContent().contains("\n")){
                    holder.viewBinding.ivMessageDeepContent.setText(item.getMsgContent());
                }else{
                    String msgContent = item.getMsgContent();
                    holder.viewBinding.ivMessageDeepContent.setText(Html.fromHtml(msgContent, Html.FROM_HTML_MODE_LEGACY));
                    holder.viewBinding.ivMessageDeepContent.setMovementMethod(new CustomLinkMovementMethod(getContext()));
                }

                // The secondary title is always parsed as HTML and given a link movement method;
                // whether it is shown at all is decided just below.
                holder.viewBinding.ivMessageDeepTitleSmall.setText(Html.fromHtml(item.getMsgTitleSmall(), Html.FROM_HTML_MODE_LEGACY));
                holder.viewBinding.ivMessageDeepTitleSmall.setMovementMethod(new CustomLinkMovementMethod(getContext()));
                // When the secondary title has text, it and its divider stay visible unless the
                // JSON in getExtra has "click" equal to "0" and getIsConsult is also "0"; both
                // conditions are needed to hide them. For example, extra {"click":"0"} with
                // isConsult "1" keeps them shown. Only a JSON string "0" matches, since Gson reads
                // a bare number into a HashMap as a Double.
                if (DataTool.isNotEmpty(item.getMsgTitleSmall())) {
                    holder.viewBinding.ivMessageDeepTitleSmall.setVisibility(View.VISIBLE);
                    holder.viewBinding.view.setVisibility(View.VISIBLE);
                    HashMap hashMap = GsonUtils.fromJson(item.getExtra(), HashMap.class);
                    if (DataTool.isNotEmpty(hashMap)) {
                        if (DataTool.isNotEmpty(hashMap.get("click"))) {
                            if ("0".equals(hashMap.get("click"))) {
                                if ("0".equals(item.getIsConsult())) {
                                    holder.viewBinding.ivMessageDeepTitleSmall.setVisibility(View.GONE);
                                    holder.viewBinding.view.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    holder.viewBinding.ivMessageDeepTitleSmall.setVisibility(View.GONE);
                    holder.viewBinding.view.setVisibility(View.GONE);
                }
                // The consult badge is set on every bind, visible only for getIsConsult "1", so a
                // recycled holder never carries over the previous row's badge.
                holder.viewBinding.ivMessageDeepTitleConsult.setVisibility("1".equals(item.getIsConsult()) ? View.VISIBLE : View.GONE);
                ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                        .loadImage(getContext(), ImageConfigImpl
                                .builder()
                                .placeholder(R.mipmap.icon_app_null)
                                .url(DataTool.isNotStringEmpty(item.getMsgPicUrl()))
                                .imageView(holder.viewBinding.ivMessageDeepPicture)
                                .listener(new RequestListener<Drawable>() {
                                    // Returning false from both callbacks lets Glide go on to
                                    // update the image view as usual. The callbacks only toggle
                                    // the surrounding picture card: hidden when the load fails,
                                    // shown when an image arrives.
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        holder.viewBinding.cvMessageDeepPicture.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        holder.viewBinding.cvMessageDeepPicture.setVisibility(View.VISIBLE);
                                        return false;
                                    }
                                })
                                .build());
            }
        }).addItemType(1, new OnMultiItemAdapterListener<MessageDeepEntity, ItemViewVH>() {
            @Override
            public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ItemViewVH(parent);
            }

            @Override
            public void onBind(@NonNull ItemViewVH holder, int position, @Nullable MessageDeepEntity item) {
                // In type 1 rows the view bound as time shows getMsgTitleSmall.
                holder.viewBinding.ivMessageDeepTitle.setText(item.getMsgTitle());
                holder.viewBinding.ivMessageDeepContent.setText(item.getMsgContent());
                holder.viewBinding.ivMessageDeepTime.setText(item.getMsgTitleSmall());
                holder.viewBinding.ivMessageDeepTitleConsult.setVisibility("1".equals(item.getIsConsult()) ? View.VISIBLE : View.GONE);
                // The avatar is cropped to a circle with the user avatar placeholder; the picture
                // below is loaded with corner radius 12 and the blank image placeholder.
                ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                        .loadImage(getContext(), ImageConfigImpl
                                .builder()
                                .placeholder(R.mipmap.icon_user_avatar)
                                .isCircle(true)
                                .isCoil(false)
                                .url(item.getIcon())
                                .imageView(holder.viewBinding.ivMessageDeepAvatar)
                                .build());
                ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                        .loadImage(getContext(), ImageConfigImpl
                                .builder()
                                .placeholder(R.mipmap.icon_app_null)
                                .imageRadius(12)
                                .url(item.getMsgPicUrl())
                                .imageView(holder.viewBinding.ivMessageDeepPic)
                                .build());
            }

            /**
             * 视图从窗口分离时打印日志
             * @param holder
             */
            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                // The callback receives a plain RecyclerView.ViewHolder, so the type check limits
                // logging to ItemViewVH holders.
                if (holder instanceof ItemViewVH) {
                    System.out.println("---------------------- >> onViewDetachedFromWindow ItemViewVH");
                }
            }
        }).addItemType(2, new OnMultiItemAdapterListener<MessageDeepEntity, ItemViewVH>() {
            @Override
            public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ItemViewVH(parent);
            }

            @Override
            public void onBind(@NonNull ItemViewVH holder, int position, @Nullable MessageDeepEntity item) {
                holder.viewBinding.ivMessageDeepTitle.setText(item.getMsgTitle());
                // Type 2 rows put the creation time into the content view.
                holder.viewBinding.ivMessageDeepContent.setText(item.getCreateTime());
                // Hiding views without restoring them is enough here, because RecyclerView pools
                // holders by view type. A holder bound as type 2 is only ever rebound as type 2,
                // never as type 1, which shows these views.
                holder.viewBinding.ivMessageDeepPic.setVisibility(View.GONE);
                holder.viewBinding.ivMessageDeepTime.setVisibility(View.GONE);
                holder.viewBinding.ivMessageDeepTitleConsult.setVisibility("1".equals(item.getIsConsult()) ? View.VISIBLE : View.GONE);
                ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                        .loadImage(getContext(), ImageConfigImpl
                                .builder()
                                .placeholder(R.mipmap.icon_user_avatar)
                                .isCircle(true)
                                .isCoil(false)
                                .url(item.getIcon())
                                .imageView(holder.viewBinding.ivMessageDeepAvatar)
                                .build());
            }
        }).onItemViewType(new OnItemViewTypeListener<MessageDeepEntity>() {
            // The value returned must be one of the registered keys 0, 1 or 2, since it selects
            // which listener creates and binds the row.
            @Override
            public int onItemViewType(int position, @NonNull List<? extends MessageDeepEntity> list) {
                return list.get(position).getItemType();
            }
        });

    }
}
