/*
 * Binds user entries in a user list: the nickname, content and fan counts, a member tag, an avatar
 * and a follow button. A temporary VideoViewpagerEntity carries the member type and talent status
 * to the shared tag helper. That helper returns the tag's text, color, background and visibility.
 * The follow button is hidden on the logged-in user's own row, and the constructor's type picks
 * which member id field is compared.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.TagInfo;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.view.CommonsUtils;

public class PersonalListAdapter extends BaseQuickAdapter<PersonalListEntity, QuickViewHolder> {
    private final int type;
    public PersonalListAdapter(int type) {
        this.type = type;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_personal_list, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, PersonalListEntity item) {
        // Both counts pass through DataTool.formatNumber before being joined with fixed text into
        // one line.
        holder.setText(R.id.txt_video_name, item.getNickName())
                .setText(R.id.txt_video_details_ip, DataTool.formatNumber(item.getDynamicCount()) + "条内容·" + DataTool.formatNumber(item.getFanCount()) + "个粉丝");

        // Only member type and talent status are copied; every other field of the temporary entity
        // keeps its default value.
        VideoViewpagerEntity entity = new VideoViewpagerEntity();
        entity.setMemberType(item.getMemberType());
        entity.setTalentStatus(item.getTalentStatus());

        TagInfo tagInfo = CommonsUtils.INSTANCE.getTagInfo(entity);

        holder.setText(R.id.txt_video_tag, tagInfo.getMenber())
                .setTextColorRes(R.id.txt_video_tag, tagInfo.getMenberColor())
                .setGone(R.id.txt_video_tag, tagInfo.isTagGone())
                .setBackgroundResource(R.id.txt_video_tag, tagInfo.getMenberBg())
                .setGone(R.id.iv_user_avatar_head_head, !(2 == item.getTalentStatus()));

        // Asks the name view to lay out again after the tag next to it changed its text,
        // visibility or background.
        holder.getView(R.id.txt_video_name).requestLayout();

        String status = "";
        int drawableId = R.drawable.selector_concern_status;
        // Statuses "2" and "3" use the grey shape with their own labels. Any other value takes the
        // default selector and the follow label. A null status throws NullPointerException in this
        // String switch.
        switch (item.getStatus()) {
            case "2":
                drawableId = R.drawable.shape_search_b5b4_readius13;
                status = "已关注";
                break;
            case "3":
                drawableId = R.drawable.shape_search_b5b4_readius13;
                status = "互相关注";
                break;
            default:
                status = "＋ 关注";
        }
        String idStr = "";
        String id = "";
        // Both branches read the same login user id. Type 1 compares it with getMemberId(), and
        // any other type compares it with getAttentionUserId(). idStr must be non-null. A null
        // item id makes equals false, so the follow button stays visible.
        if (type == 1) {
            idStr = AppInfo.getInstance().getLoginEntity().getUserId();
            id = item.getMemberId();
        }else {
            idStr = AppInfo.getInstance().getLoginEntity().getUserId();
            id = item.getAttentionUserId();
        }
        holder.setText(R.id.txt_video_concern, status)
                .setGone(R.id.txt_video_concern, idStr.equals(id))
                .setBackgroundResource(R.id.txt_video_concern, drawableId);

        ImageView imageView = holder.getView(R.id.iv_video_details_avatar);

        // The avatar loads as a circle, with the user-avatar placeholder shown until getAvatar()
        // resolves.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_user_avatar)
                .isCircle(true)
                .isCoil(false)
                .url(item.getAvatar())
                .imageView(imageView)
                .build());
    }
}
