/*
 * Shows the signed-in user's profile page. It has a header with avatar, name, tag and counters, a
 * 4-column grid of service entries and a 4-column grid of order entries. initView binds the grids
 * and click targets, and initData fills both lists and installs the item listeners. onResume
 * redraws the header from the user cached in AppInfo and adds, swaps or removes entries by title.
 * Presenter callbacks write results back into the views and into the shared fields honeyNumber,
 * loginEntity, userEntity and doorSelectPop. Door opening runs in a fixed order: item click, then
 * guardSign or deviceList, then the AccessDoorSelectPop choice, then openDoor, then a result pop.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.jess.arms.base.BaseApplication
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.FragmentUserBinding
import com.ixbetix.yzapp.di.component.DaggerUserComponent
import com.ixbetix.yzapp.mvp.contract.UserContract
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity
import com.ixbetix.yzapp.mvp.model.entity.UserEntity
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity
import com.ixbetix.yzapp.mvp.presenter.UserPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.HomeAdapter
import com.ixbetix.yzapp.view.CommonsUtils
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.AccessDoorSelectPop
import com.ixbetix.yzapp.view.pop.EditTextPop
import com.ixbetix.yzapp.view.pop.HomeProjectPop
import com.umeng.analytics.MobclickAgent

import java.util.ArrayList

/**
 * 我的页面
 */
class UserFragment : BaseFragment<UserPresenter?, FragmentUserBinding?>(), UserContract.View,
    View.OnClickListener {
    /**
     * Holds the TYPE argument that getBundle reads back from the bundle built by newInstance.
     */
    private var getText: String? = null

    /**
     * Adapter of the service grid. Its entries are found by title rather than position, because
     * setText inserts and removes 素材中心 and onResume appends 活动中心 at runtime.
     */
    private var adapter: HomeAdapter? = null
    /**
     * Adapter of the order grid. orderCount replaces its whole list so that the 待付款 and 待使用
     * entries show counts.
     */
    private var orderAdapter: HomeAdapter? = null
    private var srlUser: SwipeRefreshLayout? = null
    private var rvUserService: RecyclerView? = null
    /**
     * Copied from AppInfo in onResume and read by initData, setText and isRefresh. While it is
     * null, initData adds 申请管家 and setText inserts no 素材中心.
     */
    private var userEntity: PersonalVideoDetailsEntity? = null

    /**
     * Kept so that openDoor can dismiss the selection pop after a successful open. openDoor uses
     * !!, so deviceList must have built this pop first.
     */
    var doorSelectPop: AccessDoorSelectPop? = null

    /**
     * Starts empty. It is filled from loginEntity or from getAccountByOwnerUserId, then shown
     * through DataTool.isStringToInt and passed to SecretCreateCoinActivity.
     */
    private var honeyNumber = ""

    /**
     * Login data from AppInfo. getAccountByOwnerUserId updates its account id and number and saves
     * it again as JSON.
     */
    private var loginEntity: LoginEntity? = null

    /**
     * newInstance stores the type under TYPE, and getBundle reads it back under the same key.
     */
    companion object {
        private const val TYPE = "TYPE"

        @JvmStatic
        fun newInstance(type: String?): UserFragment {
            val fragment = UserFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds the Dagger component with this view and injects it. Every later mPresenter!! call
     * relies on this having run.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Sets up both grids and the click targets. It must run before initListener, which
     * dereferences adapter, orderAdapter and srlUser with !!.
     */
    override fun initView() {
        srlUser = binding!!.srlUser
        rvUserService = binding!!.rvUserService
        // Four columns, so the eight base service entries fill two rows and a ninth entry starts a
        // third row.
        rvUserService!!.setLayoutManager(GridLayoutManager(context, 4))
        adapter = HomeAdapter()
        rvUserService!!.setAdapter(adapter)

        binding!!.rvUserOrder.setLayoutManager(GridLayoutManager(context, 4))
        orderAdapter = HomeAdapter(1)
        binding!!.rvUserOrder.setAdapter(orderAdapter)

        // Each of these twelve views reports to onClick, which tells them apart by identity
        // against the binding's views.
        onForClickListener(
            this,
            binding!!.viewUserEdit,
            binding!!.ivUserAvatar,
            binding!!.txtUesrDetail,
            binding!!.txtUesrCreate,
            binding!!.lccvUserUpAboutUs,
            binding!!.lccvUserUpOut,
            binding!!.lccvUserReceivingAddress,
            binding!!.lccvUserUpPsw,
            binding!!.viewVideoDetailsAttentionCount,
            binding!!.viewVideoDetailsFanCount,
            binding!!.viewVideoDetailsDynamicCount,
            binding!!.viewVideoDetailsCollection
        )

        // The cached account number is shown at once only when the login has both a honeyAccountId
        // and a honeyNumber. In that case fresh account and user data are also requested. setText
        // may run here with userEntity still null, and then only its 素材中心 check acts.
        loginEntity = AppInfo.getInstance().loginEntity
        if (DataTool.isNotEmpty(loginEntity) && DataTool.isNotEmpty(loginEntity!!.honeyAccountId)) {
            if (DataTool.isNotEmpty(loginEntity!!.honeyNumber)) {
                honeyNumber = loginEntity!!.honeyNumber.toString()
                binding!!.txtUserAccountNum.text = DataTool.isStringToInt(honeyNumber)
                isRefresh()
                setText()
            }
        }

        val aSwitch = AppInfo.getInstance()
            ?.dictmap?.get("shopmall_switch")

        // Only an exact "1" under shopmall_switch shows the order area and asks for counts. A
        // missing map, a missing key or any other value hides it.
        if ("1" != aSwitch) {
            binding!!.viewOrder.visibility = View.GONE
        } else {
            binding!!.viewOrder.visibility = View.VISIBLE
            mPresenter!!.orderCount(BaseMap.getInstance()!!.baseMap)
        }
    }

    /**
     * Redraws the header each time the page becomes visible. When the cached user, the binding or
     * the nickname is missing, it draws nothing and posts "userRefresh" instead.
     */
    override fun onResume() {
        super.onResume()
        userEntity = AppInfo.getInstance()
            .getUserEntity()

        if (DataTool.isNotEmpty(userEntity) &&
            DataTool.isNotEmpty(binding) && DataTool.isNotEmpty(userEntity!!.nickName)
        ) {
            isRefresh()
            //头像
            GlideImageLoaderStrategy().loadImage(
                requireContext(), ImageConfigImpl.builder()
                    .placeholder(R.mipmap.icon_user_avatar)
                    .isCircle(true).isCoil(false).url(userEntity!!.avatar)
                    .imageView(binding!!.ivUserAvatar).build()
            )

            //昵称
            binding!!.txtUserName.text = userEntity!!.nickName

            // Fills loginEntity lazily, because initView may have found none.
            if (DataTool.isEmpty(loginEntity)) {
                loginEntity = AppInfo.getInstance().loginEntity
            }

            // Without a login number, honeyNumber keeps its earlier value, for example one set by
            // getAccountByOwnerUserId.
            if (DataTool.isNotEmpty(loginEntity) && DataTool.isNotEmpty(loginEntity!!.honeyNumber)) {
                honeyNumber = loginEntity!!.honeyNumber!!
            }

            //蜜蜂账号
            binding!!.txtUserAccountNum.text = DataTool.isStringToInt(honeyNumber)

            //达人头像
            if (2 == userEntity!!.talentStatus) {
                binding!!.ivUserAvatarHead.visibility = View.VISIBLE
            } else {
                binding!!.ivUserAvatarHead.visibility = View.GONE
            }

            //标签
            val entity = VideoViewpagerEntity()
            // A VideoViewpagerEntity is built only to pass memberType and talentStatus to
            // CommonsUtils.getTagInfo. That result supplies the tag's visibility, text, background
            // and text colour.
            entity.memberType = userEntity!!.memberType
            entity.talentStatus = userEntity!!.talentStatus
            val tagInfo = CommonsUtils.getTagInfo(entity)
            binding!!.txtUserType.visibility =
                if (tagInfo.isTagGone) View.GONE else View.VISIBLE
            binding!!.txtUserType.text = tagInfo.menber
            binding!!.txtUserType.setBackgroundResource(tagInfo.menberBg)
            binding!!.txtUserType.setTextColor(
                ContextCompat.getColor(
                    requireContext(), tagInfo.menberColor
                )
            )

            // Swaps the steward entry in place at its current index, so its grid position stays
            // the same. talentStatus 2 gives 管家中心 and any other value gives 申请管家. The loop also
            // records in b whether 活动中心 is already listed.
            var b = false
            adapter?.items?.forEachIndexed { index: Int, item: HomeEntity? ->
                if (adapter?.items?.get(index)?.title ?: "" == "管家中心" ||
                    adapter?.items?.get(index)?.title ?: "" == "申请管家"
                ) {
                    if (userEntity != null && userEntity!!.talentStatus == 2) {
                        adapter?.set(index, HomeEntity("管家中心", "", R.mipmap.icon_user_talent))
                    } else {
                        adapter?.set(index, HomeEntity("申请管家", "", R.mipmap.icon_user_talent1))
                    }
                }
                if (adapter?.items?.get(index)?.title ?: "" == "活动中心") {
                    b = true
                }
            }

            // Appends 活动中心 at the end only when it is absent and bidType is "1". The b check stops
            // each resume from adding a duplicate.
            if (!b && "1" == userEntity?.bidType) {
                adapter?.add(HomeEntity("活动中心", "", R.mipmap.icon_user_activity_center))
            }

            val aSwitch = AppInfo.getInstance()
                ?.dictmap?.get("shopmall_switch")

            if ("1" != aSwitch) {
                binding!!.viewOrder.visibility = View.GONE
            } else {
                binding!!.viewOrder.visibility = View.VISIBLE
                mPresenter!!.orderCount(BaseMap.getInstance()!!.baseMap)
            }

        } else {
            EventBusManager.getInstance().post("userRefresh")
        }
    }

    /**
     * Builds the eight base service entries in a fixed order. setText later inserts 素材中心 at index
     * 5, which puts it right after 费用查询 and before 一键开门.
     */
    override fun initData(savedInstanceState: Bundle?) {

        val homeEntityList = mutableListOf<HomeEntity>()
        homeEntityList.add(HomeEntity("我的卡包", "", R.mipmap.icon_user_coupon))
        homeEntityList.add(HomeEntity("我的房产", "", R.mipmap.icon_user_myhome))
        homeEntityList.add(HomeEntity("人脸采集", "", R.mipmap.icon_user_face))
        homeEntityList.add(HomeEntity("我的车辆", "", R.mipmap.icon_user_mycat))
        homeEntityList.add(HomeEntity("费用查询", "", R.mipmap.icon_services_live_expense))
        homeEntityList.add(HomeEntity("一键开门", "", R.mipmap.icon_services_live_open))
        homeEntityList.add(HomeEntity("开门记录", "", R.mipmap.icon_services_live_records))
        homeEntityList.add(HomeEntity("报事报修", "", R.mipmap.icon_services_live_repair))

        // Chooses the steward entry from userEntity as it is at this moment. onResume swaps it
        // later once the user data is known.
        if (userEntity != null && userEntity!!.talentStatus == 2) {
            homeEntityList.add(HomeEntity("管家中心", "", R.mipmap.icon_user_talent))
        } else {
            homeEntityList.add(HomeEntity("申请管家", "", R.mipmap.icon_user_talent1))
        }

        // The order list starts with empty count fields. orderCount replaces the list when the
        // presenter answers.
        adapter!!.submitList(homeEntityList)

        val orderEntityList = mutableListOf<HomeEntity>()
        orderEntityList.add(HomeEntity("全部", "", R.mipmap.icon_user_order_all))
        orderEntityList.add(HomeEntity("待付款", "", R.mipmap.icon_user_order_pay))
        orderEntityList.add(HomeEntity("待使用", "", R.mipmap.icon_user_order_use))
        orderEntityList.add(HomeEntity("已完成", "", R.mipmap.icon_user_order_evaluation))
        orderAdapter!!.submitList(orderEntityList)

        initListener()
    }

    /**
     * 此方法是让外部调用使fragment做一些操作的,比如说外部的activity想让fragment对象执行一些方法,
     * 建议在有多个需要让外界调用的方法时,统一传 type,与判断执行相应的方法
     */
    override fun setData(data: Any?) {
        // 外部修改刷新
        if (DataTool.isNotEmpty(binding) && DataTool.isNotEmpty(context)) {
            // Re-runs the onResume redraw only when a binding and a context exist, so an outside
            // call before the view is built does nothing.
            this.onResume()
        }
    }

    /**
     * Shows the HomeProjectPop centred. It is used wherever an entry needs a selected property and
     * none is chosen.
     */
    private fun propertysSize() {
        val homeProjectPop = HomeProjectPop(context)
        homeProjectPop.popupGravity = Gravity.CENTER
        homeProjectPop.showPopupWindow()
    }

    private fun initListener() {
        // Each service click first passes the DoubleClick gate and the login check. It then needs
        // a property list that is not reported as size 0 and a selected property, and finally
        // dispatches by the item's title.
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (!DoubleClick.isFastClick(position)) {
                return@setOnItemClickListener
            }
            val isLogin = MyApplication.getInstance().isLogin(context)
            if (isLogin) {
                // A null property list does not stop the click here, because null?.size is null
                // and not 0. The check for a selected property on the next lines still applies.
                if (AppInfo.getInstance().propertysListEntities?.size == 0) {
                    propertysSize()
                    return@setOnItemClickListener
                }

                if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                    propertysSize()
                    return@setOnItemClickListener
                }

                // Dispatches on the title, so entries inserted at runtime do not shift the
                // handling of the others. A title with no branch does nothing.
                when ((adapter.getItem(position) as HomeEntity?)?.title) {
                    "一键开门" -> {
                        MobclickAgent.onEvent(context, "opendoor_click")
                        val map = BaseMap.getInstance()!!.baseMap
                        // When panyFlag is "1", opening needs the pany_appopendoor_switch entry
                        // set to "1". The request then goes through guardSign with the property's
                        // personId, and the guardSign callback requests the device list. Otherwise
                        // the device list is requested at once with permissions set to true.
                        if ("1" == AppInfo.getInstance()?.propertysEntity?.panyFlag) {
                            if ("1" == AppInfo.getInstance().dictmap["pany_appopendoor_switch"]) {
                                map!!["personId"] = AppInfo.getInstance().propertysEntity.personId
                                mPresenter!!.guardSign(map)
                            } else {
                                showMessage("暂无开门权限")
                            }
                        } else {
                            mPresenter!!.deviceList(map, true)
                        }
                    }

                    "我的房产" -> {
                        // This branch has three outcomes. With no selected property it starts
                        // house certification. With group 1 it starts identification when haveRoom
                        // is 1, and otherwise shows a message. Any other property opens
                        // MyHouseActivity.
                        val entity = AppInfo.getInstance().propertysEntity
                        if (DataTool.isEmpty(entity)) {
                            GotoRouter.getInstance()
                                .start(
                                    requireContext(),
                                    "mstyopen/HouseCertificationActivity"
                                )
                        } else if (
                            DataTool.isNotEmpty(entity) && entity.group == 1
                        ) {
                            if (entity.haveRoom == 1) {
                                val houseCertificationEntity =
                                    HouseCertificationEntity()
                                // Copies the project id, project name and idcardSet into a
                                // HouseCertificationEntity, which is passed under the key
                                // "entity".
                                houseCertificationEntity.setProjectId(entity.projectId)
                                houseCertificationEntity.setProjectName(entity.projectName)
                                houseCertificationEntity.setIdcardSet(entity.idcardSet)
                                val list = ArrayList<Pair<String, Any>>()
                                list.add(Pair("entity", houseCertificationEntity))
                                GotoRouter.getInstance()
                                    .start(
                                        requireContext(),
                                        "mstyopen/HouseCertificationIdentificationActivity",
                                        list
                                    )
                            } else {
                                showMessage("暂无房间可认证")
                            }
                        } else {
                            if (DataTool.isNotEmpty(entity)) {
                                GotoRouter.getInstance()
                                    .start(requireContext(), "mstyopen/MyHouseActivity")
                            } else {
                                if (AppInfo.getInstance().propertysListEntities?.size!! > 0) {
                                    val list = ArrayList<Pair<String, Any>>()
                                    list.add(
                                        Pair(
                                            "entity",
                                            AppInfo.getInstance().propertysListEntities[0]
                                        )
                                    )

                                    GotoRouter.getInstance()
                                        .start(
                                            requireContext(),
                                            "mstyopen/MyHouseActivity",
                                            list
                                        )
                                }
                            }
                        }
                    }

                    "费用查询" -> {
                        MobclickAgent.onEvent(context, "pay_click")
                        val list = ArrayList<Pair<String, Any>>()
                        // Any Api.isRelease value other than 1 picks the test host. The page path
                        // is then appended and sent under wy_url to WebActivity.
                        var url = if (Api.isRelease != 1) "http://test-h5.example/" else "https://h5.example/"
                        url = url + "pages/inquirePay/inquirePay"
                        list.add(Pair("wy_url", url))
                        GotoRouter.getInstance()
                            .start(requireContext(), "mstyopen/WebActivity", list)
                    }

                    "开门记录" -> {
                        GotoRouter.getInstance()
                            .start(requireContext(), "mstyopen/DeviceGuardActivity")
                    }

                    "管家中心" -> {
                        GotoRouter.getInstance()
                            .start(requireContext(), "mstyopen/TalentCenterActivity")
                    }

                    "申请管家" -> {
                        GotoRouter.getInstance()
                            .start(requireContext(), "mstyopen/TalentApplicationActivity")
                    }

                    "报事报修" -> {
                        val list = ArrayList<Pair<String, Any>>()
                        var url =
                            if (Api.isRelease != 1) "http://test-h5.example/" else "https://h5.example/"
                        url = url + ("pages/dindoLifeApp/reportAboutRepair/reportAboutRepairProblem")
                        list.add(Pair("wy_url", url))
                        GotoRouter.getInstance()
                            .start(requireContext(), "mstyopen/WebActivity", list)
                    }

                    "人脸采集" -> {
                        // This branch repeats the selected-property check before it opens face
                        // collection.
                        if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                            propertysSize()
                            return@setOnItemClickListener
                        }
                        GotoRouter.getInstance()
                            .start(
                                requireContext(),
                                "mstyopen/FaceCollectionActivity"
                            )
                    }

                    "我的车辆" -> {
                        if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                            propertysSize()
                            return@setOnItemClickListener
                        }
                        GotoRouter.getInstance()
                            .start(requireContext(), "mstyopen/MyCarListActivity")
                    }

                    "我的卡包" -> {
                        GotoRouter.getInstance()
                            .start(requireContext(), "mstyopen/CouponsActivity")
                    }

                    "素材中心" -> {
                        if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                            propertysSize()
                            return@setOnItemClickListener
                        }
                        GotoRouter.getInstance()
                            .start(requireContext(), "mstyopen/MaterialVideoActivity")
                    }

                    "活动中心" -> {
                        if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                            propertysSize()
                            return@setOnItemClickListener
                        }
                        GotoRouter.getInstance()
                            .start(requireContext(), "mstyopen/ActivityCenterActivity")
                    }
                }
            } else {
                return@setOnItemClickListener
            }
        }

        // Each order entry opens MyOrderActivity with a pos extra: 全部 gives 0, 待付款 1, 待使用 3 and
        // 已完成 4. No entry uses 2. An unmatched title still opens the page, with no extras.
        orderAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (!DoubleClick.isFastClick(position)) {
                return@setOnItemClickListener
            }
            val isLogin = MyApplication.getInstance().isLogin(context)
            if (isLogin) {
                val list = ArrayList<Pair<String, Any>>()
                when ((adapter.getItem(position) as HomeEntity?)?.title) {
                    "全部" -> {
                        list.add(Pair("pos", 0))
                    }

                    "待付款" -> {
                        list.add(Pair("pos", 1))
                    }

                    "待使用" -> {
                        list.add(Pair("pos", 3))
                    }

                    "已完成" -> {
                        list.add(Pair("pos", 4))
                    }

                }
                GotoRouter.getInstance()
                    .start(requireContext(), "mstyopen/MyOrderActivity", list)
            } else {
                return@setOnItemClickListener
            }
        }

        // A pull-to-refresh posts "userRefresh" and stops the spinner at once, without waiting for
        // any reply. It then re-checks shopmall_switch the same way initView does.
        srlUser!!.setOnRefreshListener {
            EventBusManager.getInstance().post("userRefresh")
            srlUser!!.isRefreshing = false

            val aSwitch = AppInfo.getInstance()
                ?.dictmap?.get("shopmall_switch")

            if ("1" != aSwitch) {
                binding!!.viewOrder.visibility = View.GONE
            } else {
                binding!!.viewOrder.visibility = View.VISIBLE
                mPresenter!!.orderCount(BaseMap.getInstance()!!.baseMap)
            }
        }

    }

    /**
     * Sends one map to both account and user-info requests. Its id is the value
     * DataTool.isNotStringEmpty returns for the member id and the login userId. The 100 passed
     * here differs from the 300 passed after the fan list returns.
     */
    private fun isRefresh() {
        // 蜜蜂账号
        val map = BaseMap.getInstance()!!.baseMap!!
        map["id"] = DataTool.isNotStringEmpty(
            userEntity?.memberId,
            AppInfo.getInstance().loginEntity.userId
        )
        mPresenter!!.getAccountByOwnerUserId(map)
        mPresenter?.queryAppUser(map, 100)
    }

    override fun showLoading() {
        if (DataTool.isNotEmpty(requireContext())) LoadingDialog.getInstance()
            .show()
    }

    /**
     * Hides the loading dialog. onPause also calls this, so a dialog still showing does not
     * outlive the visible page.
     */
    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Starts the given activity class with the bundle's extras, using this fragment's context.
     */
    override fun launchActivity(
        cls: Class<*>,
        bundle: Bundle
    ) {
        val intent = Intent()
        intent.setClass(requireContext(), cls)
        intent.putExtras(bundle)
        ArmsUtils.startActivity(intent)
    }

    /**
     * Matches the clicked view by identity against the binding's views. Only the branch whose view
     * equals the clicked view runs.
     */
    override fun onClick(view: View) {
        if (view == binding?.viewUserEdit) {
            configureRouterAndForward("mstyopen/UserActivity")
        } else if (view == binding?.viewVideoDetailsCollection) {
            // The collection, avatar and dynamic-count targets go through the result route with
            // empty callbacks, so the only extra effect is sending type 1 and memberId.
            configureRouterAndForwardForResult("mstyopen/SquareTopicCollection") { _ -> }
        } else if (view == binding?.ivUserAvatar ||
            view == binding?.viewVideoDetailsDynamicCount
        ) {
            configureRouterAndForwardForResult("mstyopen/PersonalVideoDetailsActivity") { _ -> }
        } else if (view == binding?.txtUesrDetail ||
            view == binding?.txtUesrCreate
        ) {
            val list = ArrayList<Pair<String, Any>>()
            list.add(Pair("honeyNumber", honeyNumber))
            // Passes the current honeyNumber. When the page returns isRefresh set to true, the
            // account and user data are requested again.
            GotoRouter.getInstance().start(
                requireContext(), "mstyopen/SecretCreateCoinActivity",
                list
            ) { bundle ->
                if (bundle.getBoolean("isRefresh", false)) {
                    isRefresh()
                }
            }
        } else if (view == binding?.lccvUserUpAboutUs) {
            GotoRouter.getInstance()
                .start(requireContext(), "mstyopen/AboutUsActivity", true)
        } else if (view == binding?.lccvUserUpOut) {
            GotoRouter.getInstance()
                .start(requireContext(), "mstyopen/SettingsActivity", true)
        } else if (view == binding?.lccvUserReceivingAddress) {
            // userId may be null when there is no login, and it is passed along as null.
            val list = ArrayList<Pair<String, Any?>>()
            list.add(Pair("userId", AppInfo.getInstance().loginEntity?.userId))
            GotoRouter.getInstance()
                .start(requireContext(), "mstyopen/MyAddressListActivity", list)
        } else if (view == binding?.lccvUserUpPsw) {
            configureRouterAndForward("mstyopen/OrderInquiryActivity")
        } else if (view == binding?.viewVideoDetailsAttentionCount) {
            // The attention and fan lists share one page: type 0 shows attention and type 1 shows
            // fans.
            val list = ArrayList<Pair<String, Any?>>()
            list.add(Pair("type", 0))
            list.add(Pair("memberId", loginEntity?.userId))
            GotoRouter.getInstance()
                .start(requireContext(), "mstyopen/PersonalListActivity", list)
        } else if (view == binding?.viewVideoDetailsFanCount) {
            val list = ArrayList<Pair<String, Any?>>()
            list.add(Pair("type", 1))
            list.add(Pair("memberId", loginEntity?.userId))
            GotoRouter.getInstance()
                .start(requireContext(), "mstyopen/PersonalListActivity", list) {
                    // After the fan list returns, the user info is queried again with 300 and this
                    // member's id.
                    val map = BaseMap.getInstance()?.baseMap
                    map!!["id"] = userEntity?.memberId
                    mPresenter?.queryAppUser(map, 300)
                }
        }
    }

    /**
     * 普通路由跳转
     */
    private fun configureRouterAndForward(path: String) {
        GotoRouter.getInstance().start(requireContext(), path)
    }

    /**
     * 路由跳转并携带数据结果
     */
    private fun configureRouterAndForwardForResult(path: String,
        onSuccess: Function1<Map<String, Any?>?, Unit>
    ) {
        val list = ArrayList<Pair<String, Any?>>()
        list.add(Pair("type", 1))
        if (DataTool.isNotEmpty(loginEntity)) {
            list.add(Pair("memberId", loginEntity?.userId))
        }
        GotoRouter.getInstance().start(
            requireContext(), path, list
        ) { _ ->
            val baseMap = BaseMap.getInstance()?.baseMap
                ?: return@start
            onSuccess.invoke(baseMap)
        }
    }

    /**
     * Presenter hook that redraws the counters and the 素材中心 entry.
     */
    override fun updateUserInfo() {
        setText()
    }

    /**
     * honeyNumber is always updated. Only when a login exists are its account id and number
     * changed, saved as JSON under "LoginEntity", and the number shown. Without a login the new
     * number is stored but not displayed.
     */
    override fun getAccountByOwnerUserId(entity: SecretCoinEntity) {
        honeyNumber = entity.honeyNumber
        if (DataTool.isNotEmpty(loginEntity)) {
            loginEntity?.honeyAccountId = entity.id
            loginEntity?.honeyNumber = honeyNumber
            BaseApplication.getMv().encode("LoginEntity", GsonUtils.toJson(loginEntity))
            binding!!.txtUserAccountNum.text = DataTool.isStringToInt(honeyNumber)
        }
    }

    /**
     * The four counters are drawn only when a user exists, each with "0" passed as the fallback.
     * The 素材中心 entry then follows memberType. For 2 or 3 it is inserted at index 5 if missing, for
     * example in a nine-entry list. Otherwise an existing entry is removed.
     */
    private fun setText() {
        if (DataTool.isNotEmpty(userEntity)) {
            //达人数据
            binding!!.txtVideoDetailsAttentionCount.text =
                DataTool.isZeroStringEmpty(userEntity?.attentionCount, "0")
            binding!!.txtVideoDetailsFanCount.text =
                DataTool.isZeroStringEmpty(userEntity?.fanCount, "0")
            binding!!.txtVideoDetailsDynamicCount.text =
                DataTool.isZeroStringEmpty(
                    userEntity?.dynamicCount, "0"
                )
            binding!!.txtVideoDetailsCollection.text =
                DataTool.isZeroZeroStringEmpty(
                    userEntity?.collectCount, "0"
                )
        }

        //素材中心
        var b = false
        adapter?.items?.forEachIndexed { index: Int, item: HomeEntity? ->
            if (adapter?.items?.get(index)?.title ?: "" == "素材中心") {
                b = true
            }
        }

        if (!b) {
            if ((userEntity?.memberType == 2 || userEntity?.memberType == 3)
            ) {
                adapter?.add(5, HomeEntity("素材中心", "", R.mipmap.icon_user_materia))
            }
        } else {
            // i stays 0 only when no entry matches. This else branch runs only after b found 素材中心,
            // so i holds a real index.
            var i = 0
            var isRemove = false
            adapter?.items?.forEachIndexed { index: Int, item: HomeEntity? ->
                if (("素材中心") == adapter?.items?.get(index)?.title) {
                    i = index
                }
            }

            if (userEntity?.memberType != 2 && userEntity?.memberType != 3) {
                isRemove = true
            }

            if (isRemove) {
                adapter?.removeAt(i)
            }
        }
    }

    /**
     * Rebuilds the four order entries, putting counts in the second field. A null entity gives 0
     * for both counts. For example, payReadyCount 2 puts 2 on 待付款.
     */
    override fun orderCount(entity: HomeEntity?) {
        val orderEntityList = ArrayList<HomeEntity>()
        orderEntityList.add(HomeEntity("全部", "", R.mipmap.icon_user_order_all))
        orderEntityList.add(HomeEntity("待付款", entity?.payReadyCount ?: 0, R.mipmap.icon_user_order_pay))
        orderEntityList.add(HomeEntity("待使用", entity?.payFinishCount ?: 0, R.mipmap.icon_user_order_use))
        orderEntityList.add(HomeEntity("已完成", "", R.mipmap.icon_user_order_evaluation))
        orderAdapter!!.submitList(orderEntityList)
    }

    override fun getAuthRealnameInfo(entity: UserEntity) {
    }

    /**
     * Chooses the guard devices whose projectName matches the selected property, and the last
     * match wins. With no match the list stays empty. With no selected property, the first entry's
     * devices are used.
     */
    override fun deviceList(entityList: List<DeviceListEntity>, isPermissions: Boolean) {
        var list: MutableList<DeviceListEntity.ListGuardDevicesDTO?> =
            ArrayList()
        val propertysEntity = AppInfo.getInstance().propertysEntity
        if (DataTool.isNotEmpty(propertysEntity)) {
            for (deviceListEntity in entityList) {
                if (deviceListEntity.projectName == propertysEntity.projectName) {
                    list = deviceListEntity.listGuardDevices
                }
            }
        } else {
            list = entityList[0].listGuardDevices
        }
        // When a device is picked, the open-door request is built with deviceId, visitorRecord,
        // deviceName, installArea under payMethod, and openType 1.
        doorSelectPop = AccessDoorSelectPop(requireContext(),
            isPermissions, list) {
            val map = BaseMap.getInstance()!!.baseMap!!
            //开门参数
            map["deviceId"] = it.id
            map["visitorRecord"] = it.visitorRecord
            map["deviceName"] = it.deviceName
            map["payMethod"] = it.installArea
            map["openType"] = 1
            mPresenter!!.openDoor(map)
        }

        doorSelectPop!!.show(childFragmentManager, "")
    }

    /**
     * On failure it shows the message and leaves the selection pop open. On success it closes that
     * pop and shows a result pop with the device name and an empty list. accessFlag then goes to
     * openBlindBox, and it defaults to "2" when data is empty.
     */
    override fun openDoor(response: BaseResponse<Map<String, String>>, map: Map<String, Any>) {
        if (!response.success) {
            ArmsUtils.makeText(activity, response.msg)
            return
        }
        val deviceName = map["deviceName"].toString()
        doorSelectPop!!.dismiss()
        AccessDoorSelectPop(
            context, true, deviceName,
            mutableListOf<DeviceListEntity.ListGuardDevicesDTO?>()
        ).show(childFragmentManager, "")
        val accessFlag = if (DataTool.isNotEmpty(response.data)) response.data["accessFlag"]
            .toString() else "2"
        PublicApi.getInstance().openBlindBox(accessFlag)
    }

    /**
     * Passes the permission result straight on to a device-list request made with a fresh base
     * map.
     */
    override fun guardSign(isPermissions: Boolean) {
        mPresenter!!.deviceList(BaseMap.getInstance()!!.baseMap, isPermissions)
    }

    override fun changeUserInfo(editTextPop: EditTextPop) {}
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserBinding {
        // Inflates without attaching, leaving the fragment machinery to attach the view.
        return FragmentUserBinding.inflate(inflater, container, false)
    }

    /**
     * Stops the spinner as soon as any refresh from the base class fires.
     */
    override fun onRefreshing() {
        super.onRefreshing()
        srlUser!!.isRefreshing = false
    }

    override fun getBundle(bundle: Bundle) {
        arguments
        // Reads back the TYPE value that newInstance stored. requireArguments throws if the
        // fragment was built without arguments.
        getText = requireArguments().getString(TYPE)
    }

}
