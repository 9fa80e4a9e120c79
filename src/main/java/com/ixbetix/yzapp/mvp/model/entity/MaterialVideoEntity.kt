package com.ixbetix.yzapp.mvp.model.entity

/*素材视频*/
class MaterialVideoEntity(
    val  id:String="",
    val  name:String="",
    val  typeId:String="",
    val  dynamicType:String="",
    val  title:String="",
    val  resourceUrl:String="",
    val  content:String="",
    var  citeNum:String="",
    val  cover:String="",
    var  fileName:String="",
    var  videoTime:String="",
    ) :BaseResponse<Any>()
