/*
 * Carries an order's delivery number, type and info; every field is read-only, defaults to an
 * empty string and is Java-serializable.
 */
package com.ixbetix.yzapp.mvp.model.entity

import java.io.Serializable

data class OrderDetailsLogisticsEntity(
    val id: String = "",
    val orderId: String = "",
    val deliveryNo: String = "",
    val deliveryType: String = "",
    val deliveryInfo: String = "",
) : BaseResponse<Any>() , Serializable
