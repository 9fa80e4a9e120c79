/*
 * Describes one collected item by business id and type, image, name, member and counts, all kept
 * as strings.
 */
package com.ixbetix.yzapp.mvp.model.entity

/**
 * Only status is var, so it alone can change after construction; every field defaults to empty.
 */
data class SquareTopicCollectionEntity(
    val businessId: String = "",
    val businessType: String = "",
    val id: String = "",
    val collectImg: String = "",
    val collectName: String = "",
    val memberId: String = "",
    val hitNum: String = "",
    val relCount: String = "",
    var status: String = "",
) : BaseResponse<Any>()
