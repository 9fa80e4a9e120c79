/*
 * Puts the entity that a detail page returns under "centerListEntity" back into the list row it
 * was opened from.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.os.Bundle
import com.chad.library.adapter4.BaseQuickAdapter
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import com.ixbetix.yzapp.view.GotoRouter

class TalentCollectionJumpCallback(
    private val adapter: BaseQuickAdapter<TalentCenterListEntity, *>,
    private val position:Int
) : GotoRouter.OnJumpCallbackListener {
    override fun onJumpCallbackListener(bundle: Bundle) {
        val entity: TalentCenterListEntity =
            bundle.getSerializable("centerListEntity") as TalentCenterListEntity
        // Replaces the row at the position captured when it was tapped.
        adapter.set(position, entity)
    }

}
