/*
 * Binds one row per message module: an avatar loaded through the app's image loader, the module
 * name as title, the warning text, the latest message time and an unread-count badge. The time
 * view is hidden when there is no time, and the badge is hidden when the count is zero.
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
import com.ixbetix.yzapp.mvp.model.entity.MessageEntity;

public class MessageAdapter extends BaseQuickAdapter<MessageEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_message,viewGroup);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, MessageEntity messageEntity) {

        //设置消息未读数量
        int num = messageEntity.getNoNum();
        // Counts above 99 are capped for display: 150 shows "99+", 99 shows "99", and 0 hides the
        // badge below.
        String numStr = String.valueOf(num);
        if (num > 99){
            numStr = "99+";
        }

        // getContext() is the adapter's context from BaseQuickAdapter; the launcher icon is the
        // placeholder until the icon URL loads.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), ImageConfigImpl.builder()
                .placeholder(R.mipmap.ic_launcher_round)
                .url(messageEntity.getIcon())
                .imageView((ImageView) quickViewHolder.getView(R.id.iv_message_avatar))
                .build());

        // The time text is still set when the view is hidden, and a negative count would be shown
        // as is because only zero hides the badge.
        quickViewHolder.setText(R.id.txt_message_title,messageEntity.getSystemModule())//消息标题
                .setText(R.id.txt_message_msg,messageEntity.getWarnInfo())//消息内容
                .setGone(R.id.txt_message_time,DataTool.isEmpty(messageEntity.getLastMsgDate()))//无时间时隐藏最新消息时间控件
                .setText(R.id.txt_message_time,messageEntity.getLastMsgDate())//最新消息时间
                .setText(R.id.txt_message_num,numStr)//未读消息数量
                .setGone(R.id.txt_message_num, num == 0);//显示或者隐藏消息数量
    }
}
