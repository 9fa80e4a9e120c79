/*
 * Confirming the text pop puts the activity's current video id into a request map and asks the
 * activity's presenter to remove that video; cancelling does nothing.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video

import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.presenter.VideoPlayPresenter
import com.ixbetix.yzapp.view.pop.TextPop

// Confirms removal of the activity's current video
class RemoveTextListener(private val activity: VideoPlayPopActivity) : TextPop.OnTextListener {
    override fun onTextSuccessListener() {
        val map = BaseMap.getInstance()!!.baseMap!!
        // Both uses force-unwrap activity.entity, so this throws if the activity has no current
        // video.
        map["id"] = activity.entity!!.id
        (activity.getMPresenter()!! as VideoPlayPresenter).remove(map, activity.entity!!)
    }
    override fun onTextCamcleListener() {}
}
