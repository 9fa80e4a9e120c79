/*
 * Holds one bank card entry as string fields defaulting to "", plus two Boolean flags that default
 * to false.
 */
package com.ixbetix.yzapp.mvp.model.entity

/**
 * isSet is a String, not a Boolean, unlike isShowAdd and isChecked.
 */
class BankCardListEntity(var isShowAdd: Boolean = false, var isChecked: Boolean = false, var id: String = "", var cardNo: String = "", var bankName: String = "", var cardholderName: String = "", var bankOpening: String = "", var phone: String = "", var bankDetail: String = "", var isSet: String = "", var idCard: String = "", var idCardFront: String = "", var idCardBack: String = "", var stateStr: String = "", var stateColor: String = "") : BaseResponse<Any>()
