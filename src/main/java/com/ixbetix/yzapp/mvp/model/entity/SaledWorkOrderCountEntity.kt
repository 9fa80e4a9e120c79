/*
 * Holds three work-order counts (new, processing, completed), each defaulting to zero.
 */
package com.ixbetix.yzapp.mvp.model.entity

data class SaledWorkOrderCountEntity (
    val newOrderNum:Int = 0,
    val processingOrderNum:Int = 0,
    val completedOrderNum:Int = 0,
): BaseResponse<Any>()
