/*
 * Holds one order's details as an immutable data class, with a nested product detail object and a
 * list of GoodsVoList records. Every constructor parameter has a default, so an instance can be
 * built with no arguments. Any value left out becomes an empty string, zero, an empty list or a
 * default ProductDetailsEntity.
 */
package com.ixbetix.yzapp.mvp.model.entity

import java.io.Serializable

/**
 * The money fields, states and codes are all Strings, so callers must parse them before doing
 * arithmetic. goodsNum and overtime are Ints, and overtime defaults to 15 * 60, which is 900.
 */
data class OrderDetailsEntity(
    val businessName: String = "",//商户名称
    val couponDeductMoney: String = "",//优惠券抵扣金额
    val refundMoney: String = "",//退款金额
    val serialNumber: String = "",//流水号

    val num: String = "",//可使用次数

    val verificationCodes: String = "",//多笔订单核销码
    val reason: String = "",//审核失败原因
    val refundExplain: String = "",


    val remark: String = "",


    val auditState: String = "",

    val orderState: String = "",

    val deliveryNo: String = "",
    val applyType: String = "",//申请状态 0审核中 1审核通过 2审核拒绝 3退款成功
    val refundType: String = "",//0退款不退货 1退款退货 2换货
    val receiveState: String = "",//0 未收货 1已收货
    val createBy: String = "",
    val dsGoodsVo: ProductDetailsEntity = ProductDetailsEntity(),
    val dsOrderGoodsVoList: List<GoodsVoList> = listOf(),
    val useAbleNum: String = "",
    val goodsId: String = "",
    val acId: String = "",
    val goodsName: String = "",
    val goodsNum: Int = 0,//商品数量
    val goodsPrice: String = "",
    val honeyDeductMoney: String = "",
    val userDivideHoney: Float = 0f,//实际获取蜜码
    val useDate: String = "",//使用期限
    val overtime: Int = 15 * 60,
    val id: String = "",
    val orderMoney: String = "",//订单金额
    val orderNo: String = "",//订单编号
    val payNo: String = "",
    val payTime: String = "",
    val createTime: String = "",
    val payType: String = "",
    val paymentAmount: String = "",//支付金额
    val state: String = "",
    val verificationCode: String = "", //核销码
    val verificationCodeBase64: String = "", //核销码base64
    val promotionId: String = "",//订单分享人id
    val userDivideHoneyAlone: Float = 0f,//实际获取蜜码（排除购物返蜜）
    val promotionChannels: String = "",
    val goodsKind: String = "", //1是实物商品，2是优惠券商品
    val businessId: String = "", //商户id
) : BaseResponse<Any>() {
    // One record for each entry of dsOrderGoodsVoList. It implements Serializable directly.
    data class GoodsVoList(
        val state: String = "",
        val verificationCode: String = "", //核销码
        val verificationTime: String = "",
        val storeName: String = "",//门店名称
        val verificationCodeBase64: String = "",
    ) : Serializable
}
