/*
 * Holds a topic's details with its list of Dynamic posts. Every field has a default of zero, an
 * empty string or an empty list, so an instance can be built with no arguments.
 */
package com.ixbetix.yzapp.mvp.model.entity

data class SquareTopicMainEntity(
    val dynamicList: List<Dynamic> = emptyList(),
    val heatNum: Int = 0,
    val hitNum: Int = 0,
    val id: String = "",
    val hotType: Int = 0,
    var lable: String = "",
    var topicImg: String = "",
    var lableColor: String = "",
    val memberId: String = "",
    val relCount: Int = 0,
    val searchCount: Int = 0,
    val status: Int = 0,
    val topicName: String = ""
) : BaseResponse<Any>() {
    /**
     * This is the entry type for dynamicList. The cover sizes are strings, not numbers, so any
     * numeric use must parse them first.
     */
    data class Dynamic(
        val cover: String = "",
        val coverHeight: String = "",
        val coverWidth: String = "",
        val id: String = "",
        val memberNickName: String = "",
        val nickname: String = "",
        val projectId: String = "",
        val projectName: String = "",
        val resourceUrl: String = "",
        val shortTitle: String = "",
        val avatar: String = "",
        val title: String = "",
        val type: String = "",

        ) : BaseResponse<Any>()
}
