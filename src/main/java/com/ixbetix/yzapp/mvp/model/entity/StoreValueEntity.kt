/*
 * Records one stored-value parking application as mutable nullable properties, each null until it
 * is set.
 */
package com.ixbetix.yzapp.mvp.model.entity

//储好车记录
class StoreValueEntity : BaseResponse<Any>() {

    var storeId //: string,储好车记录编号
            : String? = null
    var projectId //: string,项目编号
            : String? = null
    var projectName //: string,项目名称
            : String? = null
    var parkingId //: string,车位编号
            : String? = null
    var parkingName //: string,车位名称
            : String? = null
    var name //: string,申请车位人姓名
            : String? = null
    var mobile //: string,申请车位人电话
            : String? = null
    var carNumbers //: string,车牌
            : String? = null
    /**
     * This is a numeric code, while storeCarStatusText carries a separate text. Nothing here keeps
     * the two in agreement.
     */
    var storeCarStatus //: integer,审核状态
            : Int? = null
    var storeCarStatusText //;储好车状态
            : String? = null
    /**
     * The amount is stored as a string, so it must be parsed before any arithmetic.
     */
    var storeMoney //: string,储值金额（元）
            : String? = null
    var rejectReason //: string,否决理由
            : String? = null
    var companyId //: string,所属供应商
            : String? = null
}
