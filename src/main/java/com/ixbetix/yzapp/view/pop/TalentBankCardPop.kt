/*
 * Lists the user's bank cards for single selection and offers a way to add a new card. A row tap
 * leaves only that card isChecked. Submit passes each checked card to the listener with isRefresh
 * false. The add action opens the card-adding route, and when that route's callback fires, it
 * tells the listener isRefresh true with no card. refreshData lets the caller replace the list
 * through the same adapter.
 */
package com.ixbetix.yzapp.view.pop

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.ui.adapter.TalentBankCardAdapter
import com.ixbetix.yzapp.view.GotoRouter
import razerdp.basepopup.BasePopupWindow

class TalentBankCardPop(
    context: Context?, initialEntity: List<BankCardListEntity>?,
    listener: OnProtocolListener
) : BasePopupWindow(context) {
    /**
     * Assigned in init, so refreshData can be called once the constructor returns.
     */
    private lateinit var valueAddAdapter: TalentBankCardAdapter

    init {
        init(initialEntity, listener)
    }

    private fun init(entity: List<BankCardListEntity>?, listener: OnProtocolListener) {
        setContentView(R.layout.pop_talent_bank_card)

        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        this.valueAddAdapter = TalentBankCardAdapter()
        recyclerView.setAdapter(valueAddAdapter)
        // A null list is accepted at creation.
        valueAddAdapter.submitList(entity)

        valueAddAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { baseQuickAdapter: BaseQuickAdapter<BankCardListEntity, *>, view: View?, i: Int ->
            // 先重置
            for (i1 in baseQuickAdapter.items.indices) {
                baseQuickAdapter.items[i1].isChecked = false
            }
            baseQuickAdapter.getItem(i)!!.isChecked = true
            baseQuickAdapter.notifyDataSetChanged()
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll callback redraws all rows.
                valueAddAdapter.notifyDataSetChanged()
            }
        })


        findViewById<View>(R.id.iv_parking_card_add_num_close)
            .setOnClickListener { view: View? -> dismiss() }
        findViewById<View>(R.id.txt_parking_card_add_num_submit)
            .setOnClickListener { view: View? ->
                for (entity in valueAddAdapter.items) {
                    if (entity.isChecked) {
                        listener.onProtocolListener(false, entity)
                    }
                }
            }
        findViewById<View>(R.id.txt_parking_card_add_num_cancel)
            .setOnClickListener { view: View? ->
                GotoRouter.getInstance().start(context, "mstyopen/BankCardAddActivity",
                    object : GotoRouter.OnJumpCallbackListener {
                        override fun onJumpCallbackListener(data: Bundle) {
                            listener.onProtocolListener(true, null)
                        }
                    })
            }
    }

    fun refreshData(
        newEntity: List<BankCardListEntity>
    ) {
        // submitList replaces the items, and the full refresh that follows redraws every row.
        valueAddAdapter.submitList(newEntity)
        valueAddAdapter.notifyDataSetChanged()
    }

    interface OnProtocolListener {
        fun onProtocolListener(isRefresh: Boolean, entity: BankCardListEntity?)
    }
}
