package com.ixbetix.yzapp.mvp.model.entity

/**
 * recentVisitMemberList has no default, so every construction must pass it; the other fields
 * default to empty strings, and isCollect to 0.
 */
data class SquareTopicEntity(
    val currentHeat: String = "",  // 当前热度
    val endTime: String = "",  // 结束时间
    val hitNum: String = "",  // 命中数量
    var id: String = "",  // id
    val onlineStatus: String = "",  // 在线状态
    val relCount: String = "",  // rel数量
    val searchCount: String = "",  // 搜索数量
    val startTime: String = "",  // 开始时间
    val status: String = "",  // 状态
    val topicDesc: String = "",  // 话题描述
    val topicId: String = "",  // 话题id
    val isCollect: Int = 0,
    val hotType: String = "",  // 热点类型
    val lastTime: String = "",  // 最新时间
    val topicImg: String = "",  // 话题图片
    var topicName: String = "",
    var recentVisitMemberList: List<String>
) : BaseResponse<Any>()
