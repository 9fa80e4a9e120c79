/*
 * Holds one footprint entry's goods details plus selection state, as a BaseResponse subclass that
 * can also carry a nested list of entries of the same type. The isCheckedAll property's JVM
 * accessors are renamed to checkedAll, so the explicit isCheckedAll() and setCheckedAll(Int) below
 * can exist without clashing with them.
 */
package com.ixbetix.yzapp.mvp.model.entity

/**
 * Only isChecked, isCheckedAll, isCollect, isCommerce and entity can change after construction.
 */
class TalentFootprintEntity(var isChecked: Boolean = false,
                            @get:JvmName("checkedAll") @set:JvmName("checkedAll")
                            var isCheckedAll:Int = 0,
                            val id: String = "",
                            //用户
                            val memberId: String = "",
                            val promotionChannels: String = "",
                            //商品
                            val goodsId: String = "",
                            //标题
                            val goodsName: String = "",
                            //价格
                            val goodsPrice: String = "",
                            //userorganize id推广
                            val promotionId: String = "",
                            val day: String = "",
                            //是否收藏0否1是
                            var isCollect: String = "",
                            var isCommerce: String = "",
                            //分销价格
                            val wmDivideHoney: String = "",
                            //商品类型
                            val goodsKind: String = "",
                            //商品图片
                            val imageList: List<ImageListDTO>?=null,
                            var entity: MutableList<TalentFootprintEntity>? = null
):BaseResponse<Any>() {
    /**
     * Every field except isChecked goes back to its default: empty strings, null lists and
     * isCheckedAll 0.
     */
    fun copy(isChecked:Boolean): TalentFootprintEntity =TalentFootprintEntity(isChecked = isChecked)

    /**
     * Reads the same backing field as the property.
     */
    fun isCheckedAll(): Int = isCheckedAll

    fun setCheckedAll(isCheckedAll: Int) {
        // Has the same effect as assigning the property directly.
        this.isCheckedAll = isCheckedAll
    }
}
