/*
 * Shows the user's bank cards in a swipeable RecyclerView, loads them as a page request, and lets
 * the user unbind a card after entering a phone suffix. initView wires the adapter, the swipe menu
 * and the unbind handler, then requests the first page. Results arrive through listAccountBank and
 * removeAccountBank. A trailing entity built with BankCardListEntity(true) renders an add-card
 * cell whose swipe menu is disabled. When no cards exist, the standalone add button is shown
 * instead.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityBankCardListBinding
import com.ixbetix.yzapp.di.component.DaggerBankCardListComponent
import com.ixbetix.yzapp.di.module.BankCardListModule
import com.ixbetix.yzapp.mvp.contract.BankCardListContract
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.presenter.BankCardListPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.BankCardListAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.BankCardDetelePop
import com.yanzhenjie.recyclerview.SwipeMenuItem

class BankCardListActivity : BaseActivity<BankCardListPresenter, ActivityBankCardListBinding>(), BankCardListContract.View,
    View.OnClickListener {
    var adapter: BankCardListAdapter? = null

    /**
     * Written into the request map as pageNum by isRefresh.
     */
    private var pageIndex: Int = 1
    private val pageSize: Int = 10
    /**
     * Request map that carries pageSize, set once in initView, and pageNum for every list request.
     */
    private val getBaseMap = BaseMap.getInstance()!!.baseMap

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBankCardListComponent.builder().appComponent(appComponent)
            .bankCardListModule(BankCardListModule(this)).build().inject(this)
    }

    override fun initView() {
        setTopTitle("银行卡")
        getBaseMap!!["pageSize"] = pageSize
        val activity = this
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = BankCardListAdapter()
        binding!!.recyclerView.setOnItemMenuClickListener { bridge, adapterPosition ->
            bridge.closeMenu()
            // Index of the tapped menu item; 0 is the single unbind item added by the menu creator
            // below.
            val mDirection: Int = bridge.position
            if (mDirection == 0) {
                BankCardDetelePop(activity.getActivity(), object : BankCardDetelePop.OnBankCardDeteleListener {
                    override fun onBankCardDeteleListener(entity: String, pop: BankCardDetelePop) {
                        // With empty input a toast asks for the last four digits of the
                        // bank-reserved phone, and the popup stays open for another try.
                        if (DataTool.isEmpty(entity)) {
                            ArmsUtils.makeText(
                                activity.getActivity(),
                                "请输入银行预留手机号后4位以验证身份"
                            )
                            return
                        }
                        val getBaseMap = BaseMap.getInstance()!!.baseMap!!
                        getBaseMap["cardNo"] = adapter?.getItem(adapterPosition)?.cardNo
                        getBaseMap["phone"] = entity
                        getBaseMap["id"] = adapter?.getItem(adapterPosition)?.id
                        getBaseMap["id"] = adapter?.getItem(adapterPosition)?.id
                        // The row position and the popup go along so that removeAccountBank can
                        // drop that row and dismiss the popup.
                        mPresenter.removeAccountBank(getBaseMap, adapterPosition, pop)
                    }
                }).setPopupGravity(Gravity.CENTER).showPopupWindow()
            }
        }
        // Every row gets one right-side unbind item, 70dp wide and 110dp high.
        binding!!.recyclerView.setSwipeMenuCreator { _, rightMenu, _ ->
            rightMenu.addMenuItem(
                SwipeMenuItem(getActivity())
                    .setText("解绑")
                    .setTextColor(Color.WHITE)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.coloreE24146
                        )
                    )
                    .setWidth(DataTool.dp2px(70f))
                    .setHeight(DataTool.dp2px(110f))
            )
        }
        binding!!.recyclerView.adapter = adapter
        isRefresh()
    }

    /**
     * Requests a list using the current pageNum and the shared map. Both add-card paths call it
     * again when the add screen reports back.
     */
    private fun isRefresh() {
        getBaseMap!!["pageNum"] = pageIndex
        mPresenter.listAccountBank(getBaseMap)
    }

    override fun initData() {
        // Placeholder content of one default entity plus the add-card entry, until a list response
        // replaces it.
        adapter!!.submitList(
            mutableListOf(
                BankCardListEntity(),
                BankCardListEntity(true)
            )
        )
        initListener()
    }

    private fun initListener() {
        onForClickListener(this, binding!!.ivTalentCardAdd)
        adapter?.apply {
            // Only the add-card entry opens the add screen; taps on card rows are ignored here.
            setOnItemClickListener { adapter, _, position ->
                val findHomeInfoListEntity = adapter.getItem(position)
                if (findHomeInfoListEntity?.isShowAdd == true) {
                    GotoRouter.getInstance().start(
                        getActivity(),
                        "mstyopen/BankCardAddActivity",
                        object : GotoRouter.OnJumpCallbackListener {
                            override fun onJumpCallbackListener(bundle: Bundle) {
                                isRefresh()
                            }
                        })
                }
            }
        }
    }

    /**
     * The standalone add button is visible only when the list has no cards.
     */
    override fun onClick(view: View) {
        if (view == binding!!.ivTalentCardAdd) {
            GotoRouter.getInstance().start(getActivity(),
                "mstyopen/BankCardAddActivity",
                object : GotoRouter.OnJumpCallbackListener {
                    override fun onJumpCallbackListener(bundle: Bundle) {
                        isRefresh()
                    }
                })
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Example: three cards arrive, so the add entry is appended to make four rows, the button is
     * hidden and swiping is disabled at index 3. A null or empty result shows the button and
     * submits that list unchanged.
     */
    override fun listAccountBank(entities: MutableList<BankCardListEntity>?) {
        if (DataTool.isNotEmpty(entities)&&entities!!.size>0) {
            binding!!.ivTalentCardAdd.visibility = View.GONE
            // trailing entry renders the add-card cell
            entities.add(BankCardListEntity(true))
        } else {
            binding!!.ivTalentCardAdd.visibility = View.VISIBLE
        }
        adapter!!.submitList(entities)
        if (DataTool.isNotEmpty(entities) && entities!!.size>1) {
            binding!!.recyclerView.setSwipeItemMenuEnabled(entities.size-1, false)
        }

    }

    /**
     * Example: rows [A, B, add] with A removed become [B, add]. Index 2 is re-enabled because it
     * no longer holds the add entry, and index 1, now holding the add entry, is disabled.
     */
    override fun removeAccountBank(adapterPosition: Int, pop: BankCardDetelePop) {
        adapter?.removeAt(adapterPosition)
        adapter?.items?.let { items ->
            binding!!.recyclerView.setSwipeItemMenuEnabled(items.size, true)
            if (items.isNotEmpty()) binding!!.recyclerView.setSwipeItemMenuEnabled(items.size - 1, false)
        }
        pop.dismiss()
        // A single remaining row can only be the add entry, so it is removed and the standalone
        // button takes its place.
        if (adapter?.items!=null&&adapter?.items!!.size==1){
            adapter?.removeAt(0)
            binding!!.recyclerView.setSwipeItemMenuEnabled(0, true)
            binding!!.ivTalentCardAdd.visibility = View.VISIBLE
        }
    }



    override fun showLoading() {
        // The dialog is only shown while the activity is alive, so a finishing screen does not try
        // to open one.
        if (ActivityUtils.isActivityAlive(getActivity())) {
            LoadingDialog.getInstance(getActivity()).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Hides any loading dialog when the screen leaves the foreground, so it is not left showing
     * over another screen.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun createBinding(): ActivityBankCardListBinding {
        return ActivityBankCardListBinding.inflate(LayoutInflater.from(this))
    }
}
