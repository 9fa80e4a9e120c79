/*
 * Holds one activity entry together with its linked goods and promotion fields. Every field
 * defaults to an empty string except imageList, which is null when absent, and the class inherits
 * BaseResponse<Any>'s fields as well.
 */
package com.ixbetix.yzapp.mvp.model.entity

/**
 * Fields declared var, such as title, state and wmDivideHoney, can be changed after construction.
 * The goods and promotion fields are val and are set only when the object is built. Counts such as
 * wmSignupNum are held as strings.
 */
class ActivityCenterEntity(var id: String = "",
                           var title: String = "",
                           var coverImageUrl: String = "",
                           var endTime: String = "",
                           var wmSignupNum: String = "",
                           var state: String = "",
                           var isCommerce: String = "",
                           val goodsName: String = "",
                           var wmDivideHoney: String = "",
                           val goodsPrice: String = "",
                           val goodsKind: String = "",
                           val goodsId: String = "",
                           val promotionId: String = "",
                           val memberId: String = "",
                           val promotionChannels: String = "",
                           val promotionState: String = "",
                           val imageList: List<ImageListDTO>? = null) : BaseResponse<Any>()
