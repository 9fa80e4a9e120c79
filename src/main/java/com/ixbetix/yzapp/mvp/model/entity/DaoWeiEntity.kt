/*
 * Data class of name, url and image strings, each defaulting to empty.
 */
package com.ixbetix.yzapp.mvp.model.entity

data class DaoWeiEntity(
    val name:String="",
    val url:String="",
    val image:String="",
) :BaseResponse<Any>()
