/*
 * Shows a paged list of stored-value car records for one parking lot and status type, and starts
 * the add, edit and payment flows from it. isRefresh sends the current page, page size, status and
 * parking id to the presenter, which answers through queryStoreCarList; that method replaces the
 * list on page 1 and appends on later pages. Pull-to-refresh, the trailing loader and the payment
 * callback all drive the list through pageIndex. A tap on an item's payment button asks the
 * presenter for store config, shows StoreValuePop, and on a choice builds payment parameters and
 * routes to the payment screen. isRequest is set whenever another screen is opened, so the next
 * onResume reloads from page 1.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.FragmentStoreValueBinding
import com.ixbetix.yzapp.di.component.DaggerStoreValueComponent
import com.ixbetix.yzapp.di.module.StoreValueModule
import com.ixbetix.yzapp.mvp.contract.StoreValueContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueEntity
import com.ixbetix.yzapp.mvp.presenter.StoreValuePresenter
import com.ixbetix.yzapp.mvp.ui.adapter.StoreValueAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.StoreValuePop

class StoreValueFragment : BaseFragment<StoreValuePresenter?, FragmentStoreValueBinding?>(),
    StoreValueContract.View, View.OnClickListener {

    /**
     * Status type from the arguments: given to the adapter, sent as "storeCarStatus", and compared
     * with "3" to pick the edit mode.
     */
    private var getText: String? = null
    private var parkingId: String? = null
    private var parkingName: String? = null
    private var helper: QuickAdapterHelper? = null

    private var adapter: StoreValueAdapter? = null
    /**
     * 1-based page number: onLoad increments it, and every reset sets it back to 1 before
     * reloading.
     */
    private var pageIndex = 1
    /**
     * Set before opening another screen, then cleared by onResume after it has reloaded the first
     * page.
     */
    private var isRequest = false
    private val pageSize = 10
    /**
     * Evaluated once when the fragment is built, so each isRefresh call overwrites the same keys
     * in this one map.
     */
    private val getBaseMap = BaseMap.getInstance()!!.baseMap

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerStoreValueComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .storeValueModule(StoreValueModule(this))
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs only after this fragment launched another screen, not on every resume.
        if (isRequest) {
            pageIndex = 1
            isRefresh()
            isRequest = false
        }
    }


    override fun initView() {

        binding!!.rvStoreValue.layoutManager = LinearLayoutManager(context)
        // The adapter receives getText as it stands now, so a value set later does not reach it.
        adapter = StoreValueAdapter(getText)

        helper =
            QuickAdapterHelper.Builder(adapter!!).setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Asks for the next page; queryStoreCarList appends that page because
                    // pageIndex is then above 1.
                    pageIndex++
                    isRefresh()
                }

                override fun onFailRetry() {
                    TODO("Not yet implemented")
                }

            }).build()

        binding!!.rvStoreValue.adapter = helper!!.adapter
        adapter!!.isStateViewEnable = true
        adapter!!.setStateViewLayout(requireContext(), R.layout.empty_data_null)
        // This fragment's onClick handles the add button.
        onForClickListener(this, binding!!.txtStoreValueAdd)

        // First load, with pageIndex still 1.
        isRefresh()

    }

    private fun isRefresh() {
        // The map goes to the presenter with the current page, size, status and parking id.
        getBaseMap?.put("current", pageIndex)
        getBaseMap?.put("size", pageSize)
        getBaseMap?.put("storeCarStatus", getText)
        getBaseMap?.put("parkingId", parkingId)
        mPresenter!!.queryStoreCarList(getBaseMap)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        binding!!.srlStoreValue.setOnRefreshListener {
            // The spinner is stopped at once, not when the response arrives.
            binding!!.srlStoreValue.isRefreshing = false
            pageIndex = 1
            isRefresh()
        }

        adapter!!.addOnItemChildClickListener(R.id.txt_store_value_card_list_payment) { adapter, _, vh ->
            val baseMap = BaseMap.getInstance()!!.baseMap
            // Each `!!` throws if the tapped position has no item.
            baseMap?.put("storeId", adapter.getItem(vh)!!.storeId)
            baseMap?.put("parkingId", adapter.getItem(vh)!!.parkingId)
            baseMap?.put("projectId", adapter.getItem(vh)!!.projectId)
            baseMap?.put("projectName", adapter.getItem(vh)!!.projectName)

            // The tapped record is passed along, and queryStoreConfig gives it back to be used in
            // payment.
            mPresenter!!.queryStoreConfig(baseMap, adapter.getItem(vh)!!)
        }


        adapter!!.setOnItemClickListener { adapter, _, vh ->

            GotoRouter.getInstance().start(requireContext(), "mstyopen/StoreValueAddActivity",
                arrayListOf<Pair<String, Any?>>().apply {
                    // Mode 2 when the status is "3", otherwise 1; the add button sends 0.
                    add(Pair("type", if ("3" == getText) 2 else 1))
                    add(Pair("request", adapter.getItem(vh)))
                }
            )
            // Flags a reload for when the user returns.
            isRequest = true
        }
    }

    override fun queryStoreCarList(size: Int, entityList: MutableList<StoreValueEntity>) {
        // Page 1 replaces the whole list, so a refresh drops rows from earlier pages.
        if (pageIndex == 1) {
            adapter!!.submitList(entityList)
        } else {
            adapter!!.addAll(entityList)
        }
        // The flag marks the end of paging once the loaded count reaches the total: with size 25,
        // page 2 gives 20 >= 25 false and loading continues, while page 3 gives 30 >= 25 true and
        // loading stops.
        helper!!.trailingLoadState = LoadState.NotLoading(pageIndex * pageSize >= size)
    }

    override fun queryStoreConfig(
        entity: StoreValueAddEntity,
        storeValueEntity: StoreValueEntity
    ) {
        StoreValuePop(
            context, entity!!
        ) {
            // A null result from the popup means nothing was chosen, so no payment starts.
            if (it != null) {
                zhifu(storeValueEntity, it)
            }
        }.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
    }

    /**
     * Serializes the payment fields to JSON and routes to the payment screen, reloading page 1
     * when that screen reports "isRefresh".
     */
    private fun zhifu(
        entity: StoreValueEntity?,
        storeValueAddEntity: StoreValueAddEntity.RelevanceListDTO
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["url"] = MyApplication.getInstance()
            .appUrl() + "msty-parking/parking-store-app/store-car-pay"
        params["storeId"] = "" + entity!!.storeId
        // Throws if the chosen option has no recharge amount; that amount fills storeMoney,
        // payMoney and totalMoney, with no discount.
        val storeMoney = storeValueAddEntity.recharge!!
        params["storeMoney"] = storeMoney
        params["companyId"] = "" + entity.companyId
        params["projectId"] = "" + entity.projectId
        params["projectName"] = "" + entity.projectName
        params["payScence"] = "2"
        // Joins the project and company ids, e.g. "p1" and "c9" give "p1==c9".
        params["houseId"] = entity.projectId + "==" + "" + entity.companyId
        params["type"] = "1"
        params["typePay"] = "1"
        params["goodsDestial"] = "储值车"
        params["appType"] = "MSTY"
        params["yhMoney"] = "0"
        params["payMethod"] = "6"
        params["payMoney"] = storeMoney
        params["totalMoney"] = storeMoney
        params["appUserId"] = AppInfo.getInstance().loginEntity.userId
        params["userId"] = AppInfo.getInstance().loginEntity.userId
        params["appUserName"] = AppInfo.getInstance().loginEntity.userName
        params["userName"] = AppInfo.getInstance().loginEntity.userName
        params["umengEvent"] = "parkingpaysuccesful_page"
        val routerModel: MutableList<Pair<String, Any?>> = ArrayList()
        routerModel.add(Pair("json", GsonUtils.toJson(params)))
        GotoRouter.getInstance()
            .start(requireContext(), "mstyopen/UniversalPaymentActivity", routerModel,
                object : GotoRouter.OnJumpCallbackListener {
                    override fun onJumpCallbackListener(bundle: Bundle) {
                        // Reloads only when the payment screen returns true; isRequest below also
                        // reloads on resume.
                        if (bundle.getBoolean("isRefresh", false)) {
                            pageIndex = 1
                            isRefresh()
                        }
                    }
                })
        isRequest = true
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentStoreValueBinding {
        return FragmentStoreValueBinding.inflate(inflater, container, false)
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {
        // The loading dialog is shown only when this check on the context passes.
        if (DataTool.isNotEmpty(requireContext())) {
            LoadingDialog.getInstance().show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any loading dialog when the fragment pauses, even if a request is still
        // pending.
        hideLoading()
    }

    override fun getBundle(bundle: Bundle) {
        // Reads the fragment's own arguments, not the passed bundle; the keys match those written
        // by newInstance.
        getText = requireArguments().getString(TYPE)
        parkingId = requireArguments().getString("parkingId")
        parkingName = requireArguments().getString("parkingName")
    }

    /**
     * 显示消息
     *@param message 消息内容，不能为空
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onClick(view: View) {
        // The add button is the only view this handler acts on.
        if (view == binding!!.txtStoreValueAdd) {
            GotoRouter.getInstance().start(
                requireContext(),
                "mstyopen/StoreValueAddActivity",
                arrayListOf<Pair<String, Any?>>().apply {
                    add(Pair("type", 0))
                    add(Pair("parkingId", parkingId))
                    add(Pair("parkingName", parkingName))
                }, object : GotoRouter.OnJumpCallbackListener {
                    override fun onJumpCallbackListener(bundle: Bundle) {
                        if (bundle.getBoolean("isRefresh")) {
                            // A true "isRefresh" here triggers the blind-box call; the list itself
                            // reloads through isRequest in onResume.
                            PublicApi.getInstance().openBlindBox("13")
                        }
                    }

                })
            isRequest = true
        }
    }

    fun getFragment(): Fragment {
        return this
    }

    companion object {
        private const val TYPE = "TYPE"

        /**
         * @param type         类型
         * @param parkingId    选中-停车场Id
         * @param parkingName  选中-停车场名称
         */
        fun newInstance(type: String?, parkingId: String?, parkingName: String?): StoreValueFragment {
            // The values are stored as arguments under the keys that getBundle reads back.
            val fragment = StoreValueFragment()
            val args = Bundle()
            args.putString(TYPE, type)
            args.putString("parkingId", parkingId)
            args.putString("parkingName", parkingName)
            fragment.arguments = args
            return fragment
        }
    }
}
