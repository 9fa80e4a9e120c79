/*
 * Response holding received amount, service charge and rate as mutable strings, empty by default.
 */
package com.ixbetix.yzapp.mvp.model.entity

class TalentCenterExtractionEntity(
    var receivedAmount: String = "",
    var serviceCharge: String = "",
    var rate: String = "",
) : BaseResponse<Any>()
