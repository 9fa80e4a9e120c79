package com.ixbetix.yzapp.mvp.model.entity

/**
 *=======投票对象
 */
class VoteSelectEntity(
    //唯一编码
    val id: String = "",
    //标题
    var voteTitle: String = "",
    //参与人数
    val attendNumber: Int = 0,
    //选项
    val voteOptionList:MutableList<VoteOptionListEntity>
):BaseResponse<Any>()
