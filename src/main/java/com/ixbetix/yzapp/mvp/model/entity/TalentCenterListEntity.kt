package com.ixbetix.yzapp.mvp.model.entity

/**
 * Every field has a default, so an instance can be built with no arguments, and numeric-looking
 * values stay strings defaulting to "". The mutable flags such as isChecked are constructor
 * properties, so toggling them changes equals and hashCode.
 */
data class TalentCenterListEntity(
    //是否选中
    var isChecked: Boolean = false,
    var isCheckedAll: Boolean = false,
    ///头像
    val avatar: String = "",
    ///名称
    val nickName: String = "",
    ///创建时间
    val createTime: String = "",
    ///商品id
    var goodsId: String = "",
    ///商品名称
    val goodsName: String = "",
    ///商品价格
    val goodsPrice: String = "",
    ///商品状态 1 待发布 2 已发布'
    val goodsState: String = "",
    var id: String = "",
    ///图片
    val imageList: List<Image> = emptyList(),
    ///库存
    val inventory: String = "",
    ///款项是否被回收
    var isCollect: String = "",
    ///是否发布商业模型，0 没有商业模型，1 有'
    var isCommerce: String = "",
    ///会员人才标识
    var memberId: String = "",
    ///可领取续
    val obtainMoney: String = "",
    ///原始价格
    val originalPrice: String = "",
    ///推广渠道
    var promotionChannels: String = "",
    ///推广id
    var promotionId: String = "",
    ///推广状态 1 待推广  2推广中
    val promotionState: String = "",
    ///推广语
    val promotionalLanguage: String = "",
    ///销量
    val saledNum: String = "",
    ///单笔成交
    var singleMoney: String = "",
    /// 1 推广中 2最新的 3人气
    val state: String = "",
    ///已使用次数
    val useCount: String = "",
    //用户分成蜂蜜
    var userDivideHoney: String = "",
    var promotionTip: String = "",
    //  1 视频  2 分享 3 海报
    var promotionType: String = "",
    var acId: String = "",
    val goodsKind: String = "",
    //我们的分成
    var wmDivideHoney: String = "",
) : BaseResponse<Any>() {
    /**
     * Height and width default to 200 when not supplied.
     */
    data class Image(
        ///图片高度
        val height: Int = 200,
        ///图片类型
        val imageType: String = "",
        ///图片地址
        val imageUrl: String = "",
        ///图片宽度
        val width: Int = 200
    ) : BaseResponse<Any>()
}
