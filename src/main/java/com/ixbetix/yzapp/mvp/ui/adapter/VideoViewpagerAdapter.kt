/*
 * Fills one video card per VideoViewpagerEntity in a BaseQuickAdapter list: onCreateViewHolder
 * inflates the card layout and onBindViewHolder copies the item's text, counts, badges and images
 * into it. The constructor flag isPersonal picks which pin field drives the pinned badge: isOwnTop
 * in personal lists, isTop otherwise. Counts are formatted by DataTool.formatNumber and shown as
 * "0" when that yields nothing. The cover is loaded with Glide, or replaced by one of four local
 * pictures picked from the position modulo 4, and the avatar is loaded as a circle.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity
import com.ixbetix.yzapp.view.CommonsUtils

/**
 * 视频封面的adapter
 */
class VideoViewpagerAdapter(private val isPersonal:Boolean) : BaseQuickAdapter<VideoViewpagerEntity, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder{
        return QuickViewHolder(R.layout.adapter_video_viewpager, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: VideoViewpagerEntity?
    ) {
        // For an item DataTool treats as empty nothing is bound, so a recycled holder keeps the
        // views of the item it showed before.
        if (DataTool.isEmpty(item)) return // 没有数据

        val iv_thumb = holder.getView<ImageView>(R.id.iv_thumb) // 缩略图
        // Non-null assertion so the rest of the method can use item directly; the empty check
        // above has already returned for missing data.
        item!!
        val txt_video_msg = DataTool.formatNumber(item.commentNum) //评论数
        val txt_video_give = DataTool.formatNumber(item.praiseNum) // 点赞个数
        val txt_video_hit = DataTool.formatNumber(item.hitNum) // 浏览
        var text_viewpager_map = "" // 地址
        // Distance gets a "km" suffix and the location text is appended with no separator, so
        // distance "1.2" and location "Park" give "1.2kmPark".
        if(DataTool.isNotEmpty(item.distance)){
            text_viewpager_map = item.distance + "km"
        }
        text_viewpager_map += DataTool.isNotStringEmpty(item.location)
        val tag = CommonsUtils.getTagInfo(item)

        // True means the pin badge is hidden; it shows only when the chosen field is non-empty and
        // equals "1".
        var iv_thumb_top = false // 置顶标识是否隐藏
        if(isPersonal){
            iv_thumb_top =
                if(!DataTool.isNotEmpty(item.isOwnTop))  true
                else "1" != item.isOwnTop
        } else {
            iv_thumb_top =
                if(!DataTool.isNotEmpty(item.isTop)) true
                else "1" != item.isTop
        }
        val txt_video_name = holder.getView<TextView>(R.id.txt_video_name) // 名称
        val iv_thumb_audit = holder.getView<TextView>(R.id.iv_thumb_audit) // 审核中
        txt_video_name.setSingleLine(true) // 仅显示一行
        // The value goes to setGone, so for type 1 the play button is hidden when status is 1 and
        // shown otherwise, and for every other type it is hidden.
        val play_btn = if(item.type == 1 ){
            item.status == 1
        } else {
            true
        }

        holder.setText(R.id.tv_title, DataTool.isNotStringEmpty(item.title, DataTool.isNotStringEmpty(item.content)))
        // Visibility is read back from the view after setText, so the title hides when both title
        // and content come out empty.
        holder.setGone(R.id.tv_title, DataTool.isEmpty(holder.getView<TextView>(R.id.tv_title).text))

        holder.setText(R.id.iv_thumb_str, DataTool.isNotStringEmpty(item.title, DataTool.isNotStringEmpty(item.content)))
        // The text placeholder over the thumbnail is hidden whenever a cover URL exists.
        holder.setGone(R.id.iv_thumb_str, DataTool.isNotEmpty(item.cover))
        holder.setGone(R.id.iv_thumb_top, iv_thumb_top)
        // The overlay shows for any status other than 1; draftStatus 0 gives the draft text, any
        // other value the review text.
        holder.setGone(R.id.iv_thumb_audit, item.status != 1)
        holder.setText(R.id.iv_thumb_audit, if(item.draftStatus == 0) "您的作品\n在草稿箱中..." else  "您的作品\n正在审核中...")
        holder.setGone(R.id.play_btn, play_btn)
        holder.setText(R.id.txt_video_name, item.nickname)
        holder.setText(R.id.txt_video_tag, tag.menber)
        holder.setTextColorRes(R.id.txt_video_tag, tag.menberColor)
        holder.setGone(R.id.txt_video_tag, tag.isTagGone)
        holder.setBackgroundResource(R.id.txt_video_tag, tag.menberBg)
        holder.setText(R.id.txt_video_msg, DataTool.isNotStringEmpty(txt_video_msg, "0"))
        holder.setText(R.id.txt_video_give, DataTool.isNotStringEmpty(txt_video_give, "0"))
        holder.setText(R.id.txt_video_hit, DataTool.isNotStringEmpty(txt_video_hit, "0"))
        holder.setText(R.id.txt_viewpager_map, text_viewpager_map)
        holder.setGone(R.id.txt_viewpager_map,  DataTool.isEmpty(text_viewpager_map))
        // The talent badge shows only when talentStatus is 2.
        holder.setGone(R.id.iv_user_avatar_head,  2 != item.talentStatus)
        val give = holder.getView<TextView>(R.id.txt_video_give)
        var type = 0
        // Only isPraise 1 selects the highlighted like icon; any other value keeps the plain one.
        if(DataTool.isNotEmpty(item) && DataTool.isNotEmpty(item.isPraise)){
            type = item.isPraise
        }
        val give_drawable = AppCompatResources.getDrawable(context, if(type == 1) R.mipmap.icon_video_give_click else R.mipmap.icon_video_give )
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        give_drawable?.setBounds(0, 0, give_drawable.minimumWidth, give_drawable.minimumHeight)
        give.setCompoundDrawables(give_drawable, null,null,null)
        val layoutParams1 = iv_thumb.getLayoutParams()
        // The same LayoutParams object is given to the thumbnail and the audit overlay, so both
        // take the height from coverHeight.
        layoutParams1.height = item.coverHeight
        iv_thumb.setLayoutParams(layoutParams1)
        iv_thumb_audit.setLayoutParams(layoutParams1)
        iv_thumb.requestLayout()
        if(DataTool.isEmpty(item.cover)){
            // Fallback pictures rotate every four cards, e.g. position 6 gives 6 % 4 = 2 and
            // icon_video3; NO_POSITION (-1) gives -1 and falls to the else branch.
            val imgRes = when(holder.absoluteAdapterPosition % 4){
                0 -> R.mipmap.icon_video1
                1 -> R.mipmap.icon_video2
                2 -> R.mipmap.icon_video3
                3 -> R.mipmap.icon_video4
                else -> R.mipmap.icon_video1
            }
            iv_thumb.setImageResource(imgRes)
        } else {
            GlideImageLoaderStrategy().loadImage(context, ImageConfigImpl.builder()
            .placeholder(  when(holder.absoluteAdapterPosition % 4){
                0 -> R.mipmap.icon_video1
                1 -> R.mipmap.icon_video2
                2 -> R.mipmap.icon_video3
                3 -> R.mipmap.icon_video4
                else -> R.mipmap.icon_video1
            } ) // 设置占位符
            .url(item.cover)
            .imageView(iv_thumb) // 加载到imageview上
            .build())
        }
        // The avatar shows the default user icon until the URL loads.
        val iv_video_head = holder.getView<ImageView>(R.id.iv_video_head) // 头像
        //设置圆形头像
        GlideImageLoaderStrategy().loadImage(context, ImageConfigImpl.builder()
            .placeholder(R.mipmap.icon_user_avatar) //设置占位符
            .url(item.avatar)  //设置图片路径
            .isCircle(true) //设置为圆形显示
            .isCoil(false)
            .imageView(iv_video_head) //加载到imageview上
            .build())
    }
}
