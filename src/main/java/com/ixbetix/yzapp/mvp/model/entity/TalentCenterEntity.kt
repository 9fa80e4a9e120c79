/*
 * Holds one response's figures for goods counts, badges, commission, honey and earnings, and
 * extends BaseResponse. Every property has a default, so the object can still be built when fields
 * are missing.
 */
package com.ixbetix.yzapp.mvp.model.entity

/**
 * Only the badge fields, refundGoodsCount and uncheckGoodsCount are Int. soldGoodsCount defaults
 * to "0", and the other strings default to empty.
 */
data class TalentCenterEntity(
val checkGoodsBadge: Int = 0,
val checkGoodsCount: String = "",
val creativeIncome: String = "",
val day: String = "",
val estimatedHoney: String = "",
val goondsCount: String = "",
val honey: String = "",
val refundGoodsBadge: Int = 0,
val refundGoodsCount:Int = 0,
val settledCommission: String = "",
val settledCommissionDay: String = "",
val soldGoodsCount:String = "0",
val totalHoney: String = "",
val uncheckGoodsBadge: Int = 0,
val uncheckGoodsCount:Int = 0,
val unsettledCommission: String = "",
val yesterdayCheckGoodsCount: String = "",
val yesterdaySettlementHoney: String = "",
val yesterdaysEarnings: String = "",
    val uncheckGoodsCountDay: String = "",
    val checkGoodsCountDay: String = "",
    val refundGoodsCountDay: String = "",//退款订单数
    val goodsCountDay: String = "",//浏览订单数
    val orderUserNum: String = "",//付费用户数
    val orderTotalMoney: String = "",//销售流水
):BaseResponse<Any>()
