/*
 * Shows a three-column grid of store-value options from StoreValueAddEntity and lets the user pick
 * one. An item click leaves only the tapped row flagged isClick and remembers its index in pos.
 * Submit reports the remembered row to the listener and closes the popup. It does nothing until a
 * row has been picked.
 */
package com.ixbetix.yzapp.view.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity
import com.ixbetix.yzapp.mvp.ui.adapter.StoreValueAddAdapter
import razerdp.basepopup.BasePopupWindow

class StoreValuePop(
    context: Context?, entity: StoreValueAddEntity,
    listener: OnProtocolListener
) : BasePopupWindow(context) {
    /**
     * Index of the selected row; -1 means nothing has been chosen yet.
     */
    private var pos = -1

    init {
        init(entity, listener)
    }

    private fun init(entity: StoreValueAddEntity, listener: OnProtocolListener) {
        setContentView(R.layout.pop_lstore_value)


        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        recyclerView.setLayoutManager(GridLayoutManager(context, 3))
        val adapter = StoreValueAddAdapter()
        recyclerView.setAdapter(adapter)
        adapter.submitList(entity.relevanceList)

        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { baseQuickAdapter: BaseQuickAdapter<StoreValueAddEntity.RelevanceListDTO, *>, view: View?, position: Int ->
            for (i in baseQuickAdapter.items.indices) {
                baseQuickAdapter.items[i].isClick = false
            }
            baseQuickAdapter.getItem(position)!!.isClick = true


            pos = position
            // A full refresh redraws both the previously selected row and the newly selected one.
            baseQuickAdapter.notifyDataSetChanged()
        })

        findViewById<View>(R.id.txt_parking_card_add_num_submit).setOnClickListener {
            if (pos != -1) {
                listener.onProtocolListener(adapter.getItem(pos))
                dismiss()
            }
        }

        findViewById<View>(R.id.iv_parking_card_add_num_close).setOnClickListener { dismiss() }
    }

    fun interface OnProtocolListener {
        fun onProtocolListener(entity: StoreValueAddEntity.RelevanceListDTO?)
    }
}
