package com.ixbetix.yzapp.mvp.model.entity

/**
 *======= 提现记录
 */
class TalentCenterExtractionRecordEntity(
    //绑定账号
    val accountId: String = "",
    //银行卡详细信息
    val bankDetails: String = "",
    //银行卡id
    val bankId: String = "",
    //审核时间审核成功的时间
    val createTime: String = "",
    //数据id
    val id: String = "",
    //提现金额
    val number: String = "",
    //税率
    val rate: String = "",
    //提现手续费
    val serviceCharge: String = "",
    val checkRemarks: String = "",
    //提现状态0提现中1成功2失败
    val state: String = ""
):BaseResponse<Any>()
