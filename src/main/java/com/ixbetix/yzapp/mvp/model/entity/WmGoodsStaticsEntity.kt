/*
 * Carries one user's nickname and id, sales brought and people brought, as a BaseResponse
 * subclass.
 */
package com.ixbetix.yzapp.mvp.model.entity

data class WmGoodsStaticsEntity(
    //昵称
    val nickName: String="",
    //总用户id
    val userId: String="",
    //带来销量（当前用户分享订单付款数量）
    val saledMoney: String = "0",
    //累计带来的人数
    val bringGoodsNum: Int = 0,
) : BaseResponse<Any>() {

}
