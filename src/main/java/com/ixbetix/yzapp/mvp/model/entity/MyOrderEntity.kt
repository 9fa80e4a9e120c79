/*
 * Data class grouping goods, price, quantity, state, promotion and receiver fields under one order
 * id, extending BaseResponse<Any>.
 */
package com.ixbetix.yzapp.mvp.model.entity

/**
 * No parameter has a default, so every field must be passed when constructing; all are strings
 * except userDivideHoneyAlone, a Double.
 */
data class MyOrderEntity(
    val  id:String,
    val goodsPrice:String,
    val  goodsImage:String,
    val  businessId:String,
    val  businessName:String,
    val  createTime:String,
    val  goodsName:String,
    val  goodsNum:String,
    val  noUseNum:String,
    val  orderMoney:String,
    val  orderNo:String,
    val  paymentAmount:String,
    val  goodsSpcName:String,
    val  goodsSpcId:String,
    val  state:String,
    val  useNum:String,
    val  ecOrder:String,
    val  userDivideHoneyAlone:Double,
    val promotionId:String,
    val promotionChannels:String,
    val  acId:String,
    val  goodsKind:String,
    val  goodsId:String,
    val  receiveName:String,
    val  receivePhone:String,
    val  receiveAddress:String,
    ):BaseResponse<Any>()
