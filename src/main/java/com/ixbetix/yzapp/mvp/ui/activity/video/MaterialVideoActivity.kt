/*
 * Runs a material center screen with two modes. One is a pager of MaterialVideoFragment pages, one
 * page per category. The other is an album mode that opens the media picker. initView asks the
 * presenter for categories, and dynamicMaterialType turns the reply into fragments and tabs,
 * wiring tab selection to the pager and the search text. initData reads the intent extras "id",
 * "list", "isOpenPhoto" and "isReturn". They decide which media are preselected, whether the album
 * opens at once and whether a detail popup appears. They also decide whether picked media go back
 * to the caller or on to the publish screen. Picked media always travel as JSON under the "json"
 * key.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.PictureContextWrapper
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityMaterialVideoBinding
import com.ixbetix.yzapp.di.component.DaggerMaterialVideoComponent
import com.ixbetix.yzapp.di.module.MaterialVideoModule
import com.ixbetix.yzapp.mvp.contract.MaterialVideoContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.MaterialVideoEntity
import com.ixbetix.yzapp.mvp.presenter.MaterialVideoPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.fragment.MaterialVideoFragment
import com.ixbetix.yzapp.mvp.ui.interceptor.PhotoInterceptor
import com.ixbetix.yzapp.utils.YaUtil
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.MaterlaVideoPop
import zlc.season.butterfly.Butterfly

/**
 * @ClassName:MaterialVideoActivity
 */
class MaterialVideoActivity : BaseActivity<MaterialVideoPresenter, ActivityMaterialVideoBinding>(), MaterialVideoContract.View, View.OnClickListener {

    private var isCondition: Boolean = false
    /**
     * Set the first time the picker opens, so later taps on the album tab only switch views and
     * never reopen it, even after a cancel.
     */
    private var isPhoto: Boolean = false
    /**
     * Created in initData and assigned to the pager again once categories arrive.
     */
    private lateinit var setFragmentList: FragmentAdapter
    /**
     * Filled in the same order as the tabs, so a tab's position is also its index here.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private var position = 0
    /**
     * The last submitted search text, compared with each fragment's own text when tabs change.
     */
    private var searchString = ""
    private var id = ""
    /**
     * Media handed to the picker as the preselected items; empty when the "list" extra is absent
     * or empty.
     */
    private var localMedia: List<LocalMedia> = mutableListOf()  // 相册
    /**
     * Nullable, so it is tested with == true rather than used as a plain condition.
     */
    private var isOpenPhoto: Boolean? = false
    private var isReturn: Boolean = false
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMaterialVideoComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .materialVideoModule(MaterialVideoModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("素材中心")
        // The categories come back through dynamicMaterialType, which builds the tabs.
        mPresenter.dynamicMaterialType(BaseMap.getInstance()!!.baseMap)
    }

    override fun initData() {
        setFragmentList = FragmentAdapter(this)
        binding.vpMaterial.adapter = setFragmentList
        //不保存状态
        binding!!.vpMaterial.isSaveEnabled = false
        //不可左右滑动
        binding.vpMaterial.isUserInputEnabled = false
        binding.vpMaterial.setCurrentItem(0, false)
        initListener()
        onForClickListener(this, binding.searchContent, binding.viewSucai, binding.viewXiangce)
        // A missing extra becomes an empty string, which skips the delayed query below.
        id = getIntent().getStringExtra("id") ?: ""
        var jsonObject = getIntent().getStringExtra("list")
        if (DataTool.isNotEmpty(jsonObject)) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds LocalMedia
            // objects instead of maps.
            localMedia = GsonUtils.fromJson<List<LocalMedia>>(jsonObject, object : TypeToken<List<LocalMedia>>() {

            }.type)
        } else {
            localMedia = mutableListOf()
        }
        isOpenPhoto = getIntent().getBooleanExtra("isOpenPhoto", false)
        isReturn = getIntent().getBooleanExtra("isReturn", false)
        if (isOpenPhoto == true) {
            binding.bottom.visibility = View.VISIBLE
            //相册
            binding.viewMaterial.visibility = View.GONE
            binding.fragmentContainer.visibility = View.VISIBLE
            binding.ivSucai.visibility = View.INVISIBLE
            binding.ivXiangce.visibility = View.VISIBLE
            binding.sucai.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.color333))
            binding.xiangce.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary))
            if (!isPhoto) {
                isPhoto = true
                // Allows any media type and at most 9 picks, starting from localMedia.
                YaUtil.openMedia(getActivity(), SelectMimeType.ofAll(), 9, localMedia, true, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        gotoVideo(result)
                    }

                    override fun onCancel() {
                    }
                }
                )
            }
        }
        //带 id 进入时打开对应素材的弹窗
        if (DataTool.isNotEmpty(id)) {
            // After 600 ms on the UI thread the presenter is asked for this id, and its reply
            // lands in queryById, which shows the popup.
            ViewUtils.runOnUiThreadDelayed({ mPresenter.queryById(BaseMap.getInstance()!!.baseMap!!.apply {
                put("id", id)
            }) }, 600L)
        }
        OnBackPressedCallback { killMyself() }
    }

    private fun gotoVideo(result: ArrayList<LocalMedia>) {
        // When isReturn is true the result pops back to the previous screen. Otherwise it is
        // routed through PhotoInterceptor to the publish screen, and this activity closes once the
        // jump callback fires.
        if (isReturn) {
            Butterfly.of(getActivity()).popBack(Pair("json",GsonUtils.toJson(result)))
        } else {
            val arrayListOf = arrayListOf<Pair<String, String>>()
            arrayListOf.add(Pair("json", GsonUtils.toJson(result)))
            GotoRouter.getInstance().start(getActivity(), PhotoInterceptor(), arrayListOf, "mstyopen/DynamicPublishActivity", false, object : GotoRouter.OnJumpCallbackListener {
                override fun onJumpCallbackListener(bundle: Bundle) {
                    killMyself()
                }
            })
        }
    }

    private fun initListener() {
        // Every editor action returns true, so the IME's default handling is always consumed, not
        // only for search.
        binding.searchContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trims every leading and trailing char at or below a space, control chars
                // included.
                searchString = v.text.toString().trim { it <= ' ' }
                isCondition = true
                // Before categories arrive the list is empty, so the text is only stored and
                // applied later by tab selection.
                if (DataTool.isNotEmpty(fragmentList) && fragmentList.size > position) {
                    val materialVideoFragment = fragmentList[position] as MaterialVideoFragment
                    materialVideoFragment.setData(searchString)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener true
        }
    }

    /**
     * Tapping the search box opens a separate search screen. The two bottom views switch between
     * the material pager and the album container, updating indicator visibility and text colours
     * to match.
     */
    override fun onClick(v: View) {
        if (v == binding.searchContent) {
            GotoRouter.getInstance().start(getActivity(), "mstyopen/MaterialVideoSearcActivity")
        } else if (v == binding.viewSucai) {
            binding.viewMaterial.visibility = View.VISIBLE
            binding.fragmentContainer.visibility = View.GONE
            binding.ivSucai.visibility = View.VISIBLE
            binding.ivXiangce.visibility = View.INVISIBLE
            binding.sucai.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary))
            binding.xiangce.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.color333))
        } else if (v == binding.viewXiangce) {
            //相册
            binding.viewMaterial.visibility = View.GONE
            binding.fragmentContainer.visibility = View.VISIBLE
            binding.ivSucai.visibility = View.INVISIBLE
            binding.ivXiangce.visibility = View.VISIBLE
            binding.sucai.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.color333))
            binding.xiangce.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary))
            if (!isPhoto) {
                isPhoto = true
                // Same first-open picker as in initData, guarded by the same isPhoto flag.
                YaUtil.openMedia(getActivity(), SelectMimeType.ofAll(), 9, localMedia, true, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        gotoVideo(result)
                    }

                    override fun onCancel() {
                    }
                }
                )
            }
        }
    }

    /**
     * When the picture selector has a config, the base context is wrapped with its language and
     * default language. Without a config the context is passed through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        val selectorConfig = SelectorProviders.getInstance().selectorConfig
        if (selectorConfig != null) {
            super.attachBaseContext(
                PictureContextWrapper.wrap(
                    newBase,
                    selectorConfig.language,
                    selectorConfig.defaultLanguage
                )
            )
        } else {
            super.attachBaseContext(newBase)
        }
    }


    /**
     * Plain accessors over the extras state; changing isReturn before a pick changes where
     * gotoVideo sends the result.
     */
    fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }
    fun isOpenPhoto(): Boolean? {
        return isOpenPhoto
    }

    fun setOpenPhoto(isOpenPhoto: Boolean?) {
        this.isOpenPhoto = isOpenPhoto
    }

    fun isReturn(): Boolean {
        return isReturn
    }

    fun setReturn(isReturn: Boolean) {
        this.isReturn = isReturn
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Each call appends fragments and tabs and adds another tab listener; earlier ones are not
     * cleared. The empty view is hidden only when at least one category arrives. Each fragment
     * gets its category id and the isOpenPhoto flag, and reassigning the adapter makes the pager
     * pick up the new list.
     */
    override fun dynamicMaterialType(entity: MutableList<MaterialVideoEntity>) {
        if (DataTool.isNotEmpty(entity)) {
            //dismiss 没有数据
            binding.emptyDataNull.root.visibility = View.GONE
        }
        entity.forEach {
            val fragment = MaterialVideoFragment.newInstance(it.id, isOpenPhoto)
            fragmentList.add(fragment)
            binding.ctlMaterial.addTab(binding.ctlMaterial.newTab().setText(it.name))
        }
        setFragmentList.setFragmentList(fragmentList)
        binding.vpMaterial.adapter = setFragmentList
        binding.ctlMaterial.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                position = tab.position
                binding.vpMaterial.setCurrentItem(position, false)
                // A search box emptied by the user resets the search for whichever tab is chosen
                // next.
                if (DataTool.isEmpty(binding.searchContent.text.toString().trim())) {
                    searchString = ""
                }
                val materialVideoFragment = fragmentList[position] as MaterialVideoFragment
                // A page reloads only when its text differs. For example, after searching "cat" on
                // tab 0, choosing tab 1 (old text "") calls setData("cat"). Emptying the box and
                // returning to tab 0 then calls setData("").
                if (searchString != materialVideoFragment.oldSearchString) {
                    materialVideoFragment.setData(searchString)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun dynamicMaterial(size: Int, entity: MutableList<MaterialVideoEntity>) {
    }

    /**
     * The popup is centered. Its callback bumps citeNum, which is stored as a string, by parsing,
     * adding one and writing it back, so "4" becomes "5". A non-numeric value throws
     * NumberFormatException.
     */
    override fun queryById(entity: MaterialVideoEntity) {
        if (DataTool.isNotEmpty(entity)) {
            MaterlaVideoPop(this, entity,false,mPresenter) {
                //使用次数加一
                entity.citeNum = (entity.citeNum.toInt() + 1).toString()
            }.setPopupGravity(Gravity.CENTER).showPopupWindow()
        }
    }


    /**
     * The dialog is shown only while the activity is alive, so a late presenter call on a finished
     * screen does nothing.
     */
    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            LoadingDialog.getInstance(getActivity()).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Dismisses any loading dialog so it does not outlive the paused screen.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun createBinding(): ActivityMaterialVideoBinding {
        return ActivityMaterialVideoBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * With no fragments the activity finishes at once. Otherwise it takes the last visible
     * fragment in manager order. If that is the picture selector preview, back only closes the
     * preview. Anything else finishes the activity.
     */
    override fun killMyself() {
        val fragment: Fragment?
        val fragments =
            supportFragmentManager.fragments
        if (fragments.size == 0) {
            finish()
            return
        }
        var fragmentCurrent: Fragment? = null
        for (allFragment in fragments) {
            if (allFragment != null && allFragment.isVisible) {
                fragmentCurrent = allFragment
            }
        }
        fragment = fragmentCurrent
        if (fragment is PictureSelectorPreviewFragment) {
            fragment.onKeyDownBackToMin()
        } else {
            finish()
        }

    }
}
