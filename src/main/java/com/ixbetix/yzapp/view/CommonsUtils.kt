package com.ixbetix.yzapp.view

import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.TagInfo
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity

/**
 * Shared helpers for the video and dynamic pages.
 */
object CommonsUtils {

    /**
     * The member tag beside a poster's name: member type 2 is 官方 and 3 物业, otherwise a talent
     * (talentStatus 2) is 达人. Everyone else has no tag.
     */
    fun getTagInfo(entity: VideoViewpagerEntity): TagInfo {
        val menber = when {
            entity.memberType == 2 -> "官方"
            entity.memberType == 3 -> "物业"
            entity.talentStatus == 2 -> "达人"
            else -> ""
        }
        return TagInfo(menber, R.color.colorPrimary, R.drawable.shape_color_ffeceo_radius4, menber.isEmpty())
    }
}
