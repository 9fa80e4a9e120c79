package com.ixbetix.yzapp.mvp.model.entity

import java.io.Serializable

/**
 *=======投票选项
 */
class VoteOptionListEntity(
    val id: String = "",
    //项目id/路径等
    var view: String = "",
    //标题/描述等
    var viewStr: String = "",
    //参数标识/状态0投票和报名1已选择
    var flag: String = "",
    //票数
    var voteNumber: Int = 0
) : Serializable
