/*
 * Holds a talent application reply with notice and bid ids, type and status codes, an optional
 * notice block and an optional criteria list. noticeData and wmCriteriaVoList have no defaults, so
 * callers must pass them, even as null.
 */
package com.ixbetix.yzapp.mvp.model.entity

class TalentApplicationEntity(
    val noticeId: String = "",
    val bidId: String = "",
    val type: String = "",
    val status: String = "",
    val noticeData: NoticeData?,
    val wmCriteriaVoList: MutableList<CriteriaVoList>?
) : BaseResponse<Any>() {

    /**
     * Every field is a string with an empty default, so yes/no flags are compared as text codes
     * rather than booleans.
     */
    data class NoticeData(
        val title: String = "",
        val dividedInto: String = "",
        val projectName: String = "",
        val enterpriseName: String = "",
        val contentPrefix: String = "",
        val bidId: String = "",
        val content: String = "",
        val authRealName: String = "",
        val authIdCard: String = "",
        val needRealNameAuth: String = "", // 1需要验证，其他不需要，
        val inviteState: String = "", // 是否邀约状态：1：已邀约，其他：没有邀约

    ) : BaseResponse<Any>()

    /**
     * completeFlag defaults to false, so an entry built without it reads as not complete.
     */
    data class CriteriaVoList(
        val name: String = "",
        val subName: String = "",
        val completeFlag: Boolean = false
    ) : BaseResponse<Any>()
}
