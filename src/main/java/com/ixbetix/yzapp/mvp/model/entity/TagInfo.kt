/*
 * Pairs the menber text with two Int values and the isTagGone flag, all of which are required.
 */
package com.ixbetix.yzapp.mvp.model.entity

data class TagInfo(
    val menber: String,
    val menberColor: Int,
    val menberBg: Int,
    val isTagGone:Boolean
)
