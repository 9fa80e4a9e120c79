/*
 * Shows a coupon picker with two tabs, usable and unusable, both fed from one CouponsEntity. A
 * single adapter serves both tabs and starts on the usable list. Each tab click recolours the two
 * titles, swaps which indicator view is visible and resubmits the matching list. Tapping a row
 * reports the coupon to the listener only when its useAble flag is "0"; the popup is not dismissed
 * here.
 */
package com.ixbetix.yzapp.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity
import com.ixbetix.yzapp.mvp.ui.adapter.CouponsAdapter
import razerdp.basepopup.BasePopupWindow

class CouponsProductPayPop(
    context: Context?, entity: CouponsEntity,
    listener: OnProtocolListener
) : BasePopupWindow(context) {
    init {
        init(entity, listener)
    }

    private fun init(entity: CouponsEntity, listener: OnProtocolListener) {
        setContentView(R.layout.pop_coupons_oridyct_pay)

        val txtUseable = findViewById<TextView>(R.id.txt_pop_coupons_useable_str)
        val viewUseableGone = findViewById<View>(R.id.view_pop_coupons_useable_gone)
        // Counts are fixed at creation from the list sizes, so 3 usable coupons give a title
        // ending in (3), and they do not change afterwards.
        txtUseable.text = "可用优惠券(" + entity.useList.size + ")"

        val txtUnavailable = findViewById<TextView>(R.id.txt_pop_coupons_unavailable_str)
        val viewUnavailableGone = findViewById<View>(R.id.view_pop_coupons_unavailable_gone)
        txtUnavailable.text = "不可用优惠券(" + entity.cantUseList.size + ")"

        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = CouponsAdapter("2")
        recyclerView.setAdapter(adapter)
        adapter.submitList(entity.useList)

        // With the state view enabled, the empty_data_null layout appears whenever the submitted
        // list is empty, on either tab.
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(context, R.layout.empty_data_null)

        adapter.setOnItemClickListener { _: BaseQuickAdapter<CouponsEntity, *>, view: View?, i: Int ->
            val useAble = adapter.getItem(i)?.useAble
            // A null useAble falls back to the Int 1, which never equals the string "0", so rows
            // without the flag are ignored, as are rows with any other value.
            if ("0" == (useAble ?: 1)) {
                listener.onProtocolListener(adapter.getItem(i))
            }
        }
        // Tab handlers change only colours, indicator visibility and the list; nothing records
        // which tab is current.
        findViewById<View>(R.id.view_pop_coupons_useable).setOnClickListener {
            txtUseable.setTextColor(ContextCompat.getColor(context, R.color.color333))
            txtUnavailable.setTextColor(ContextCompat.getColor(context, R.color.color999))
            viewUseableGone.visibility = View.VISIBLE
            viewUnavailableGone.visibility = View.GONE
            adapter.submitList(entity.useList)
        }
        findViewById<View>(R.id.view_pop_coupons_unavailable).setOnClickListener {
            txtUseable.setTextColor(ContextCompat.getColor(context, R.color.color999))
            txtUnavailable.setTextColor(ContextCompat.getColor(context, R.color.color333))
            viewUnavailableGone.visibility = View.VISIBLE
            viewUseableGone.visibility = View.GONE
            adapter.submitList(entity.cantUseList)
        }
        findViewById<View>(R.id.iv_txt_coupons_oridyct_pay_close).setOnClickListener { dismiss() }
    }

    interface OnProtocolListener {
        fun onProtocolListener(entity: CouponsEntity?)
    }
}
