/*
 * Models one promoted goods entry with its return amounts, promotion texts, running totals,
 * poster, buyer details and an optional image list. Nearly every value, counts and amounts
 * included, is a string with an empty default, so an instance can be built from any subset of
 * fields.
 */
package com.ixbetix.yzapp.mvp.model.entity

/**
 * Only isChecked, isCollect and isCommerce are var, so they can change on an existing instance
 * while all other fields stay fixed. Numeric strings such as honey or totalOrderNum need parsing,
 * and toInt on the empty default throws NumberFormatException. imageList defaults to null, not an
 * empty list.
 */
class TalentBringShopEntity(var isChecked: Boolean = false,//是否选中
                                 val goodsId: String = "",//商品id
                                 val goodsName: String = "",//商品名称
                                 val goodsState: String = "",//1：已上架 2：已下架
                                 val honey: String = "",//商品金额
                                 val id: String = "",//主推返蜜id
                                 var isCollect: String = "",//1收藏 0否
                                 var isCommerce: String = "",//1是 0否
                                 val memberId: String = "",//返蜜人id
                                 val num: String = "",//返蜜个数
                                 val promotionChannels: String = "",// 推广渠道
                                 val promotionId: String = "",//主推人ID
                                 val userDivideHoney: String = "",//活动用户返蜜数
                                 val promotionTip: String = "",//推荐语
                                 val promotionType: String = "",//1内部商品，2外部商品
                                 val promotionalLanguage: String = "",//直播推广话术
                                 val wmDivideHoney: String = "",//活动达人返蜜数
                                 val goodsKind: String = "",
                                 val goodsPrice: String = "",//产品规格价格
                                 val posterUrl: String = "",//海报图
                                 val totalBuyUserNum: String = "",//累计主推用户数
                                 val totalOrderNum: String = "",//累计订单数
                                 val totalWmHoneyNum: String = "",//累计返蜜达人数
                                 val createTime: String = "", //返蜜创建时间
                                 val buyerAvatar: String = "",  //  用户头像
                                 val buyerNickName: String = "",    //用户昵称
                                 val imageList: List<ImageListDTO>? = null
) : BaseResponse<Any>()
