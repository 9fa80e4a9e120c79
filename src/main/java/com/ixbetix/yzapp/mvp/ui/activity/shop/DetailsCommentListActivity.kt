/*
 * Shows a product's reviews on three pager pages, each a DetailsCommentFragment given the code
 * "0", "1" or "2", the product id and the optional product info. initView builds the pages and
 * asks the presenter for review counts; the three tabs are only created when those counts come
 * back in getRemarkNum, labelled all, good and bad in that order, so tab index and page index line
 * up. Tab selection is the only way to change page. The last search query is kept in searchText
 * and pushed into whichever fragment is shown, both on search and on every tab switch.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.databinding.ActivityDetailsCommentListBinding
import com.ixbetix.yzapp.di.component.DaggerDetailsCommentListComponent
import com.ixbetix.yzapp.di.module.DetailsCommentListModule
import com.ixbetix.yzapp.mvp.contract.DetailsCommentListContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity
import com.ixbetix.yzapp.mvp.presenter.DetailsCommentListPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.fragment.DetailsCommentFragment
import com.ixbetix.yzapp.view.dialog.LoadingDialog

/**
 *
 * <p>
 * 描述：评论的页面
 */
class DetailsCommentListActivity : BaseActivity<DetailsCommentListPresenter, ActivityDetailsCommentListBinding>(), DetailsCommentListContract.View,
    View.OnClickListener {

    /**
     * Read from the intent extras in initView and handed to every fragment; stays null when the
     * extra is absent.
     */
    var dsGoodstInfo: ProductDetailsEntity? = null
    /**
     * Assigned once in initView, which is why the later non-null assertion holds.
     */
    private var setFragmentList: FragmentAdapter? = null
    /**
     * Order matters: tab positions from ctlCoupons index straight into this list.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Empty until the first keyboard search, so a tab switch before any search sends an empty
     * query.
     */
    private var searchText = ""

    /**
     * Injects mPresenter, which initView uses for the count request.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDetailsCommentListComponent
            .builder()
            .appComponent(appComponent)
            .detailsCommentListModule(DetailsCommentListModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        // May be null if the extra was not supplied; it is passed unchanged to the fragments and
        // the request.
        val goodId = intent.getStringExtra("goodid")
        dsGoodstInfo = intent.getSerializableExtra("dsGoodstInfo") as ProductDetailsEntity?
        setFragmentList = FragmentAdapter(this)
        fragmentList.add(DetailsCommentFragment.newInstance("0",goodId,dsGoodstInfo))
        fragmentList.add(DetailsCommentFragment.newInstance("1",goodId,dsGoodstInfo))
        fragmentList.add(DetailsCommentFragment.newInstance("2",goodId,dsGoodstInfo))

        // Throws if the BaseMap singleton or its map is null; the cast lets the product id be
        // written into it for the request.
        var baseMap = BaseMap.getInstance()!!.baseMap!!
        (baseMap as MutableMap<String, Any?>)["id"] = goodId
        // The answer arrives in getRemarkNum, which is what adds the tabs.
        mPresenter.getRemarkNum(baseMap)

        setFragmentList!!.fragmentList = fragmentList
        binding.vpComment.adapter = setFragmentList
        // The pager does not save or restore its own page state.
        binding.vpComment.isSaveEnabled = false
        // Swiping is off, so pages change only through onTabSelected.
        binding.vpComment.isUserInputEnabled = false
        binding.vpComment.setCurrentItem(0, false)
        // Routes back-button taps to onClick.
        onForClickListener(this, binding.ivBack)
    }

    override fun initData() {
        initListener()
    }

    @SuppressLint("WrongConstant")
    private fun initListener(){
        binding.searchContent.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event
            ->
            if (actionId==3){
                // Action 3 is the IME search action. The query is kept so a later tab switch
                // reapplies it; only the visible page's fragment gets it now. The page is read
                // from the pager, since the tabs are missing until the count request answers.
                searchText = v.text.toString()
                val selectedTabPosition: Int = binding.vpComment.currentItem
                (fragmentList.get(selectedTabPosition) as DetailsCommentFragment).setData(searchText)
            }
            // Returns true for every editor action, not just search, so all of them are consumed
            // here.
            return@OnEditorActionListener true
        })
        // When getRemarkNum adds the first tab, TabLayout selects it, so this fires with position
        // 0 if already registered.
        binding.ctlCoupons.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpComment.setCurrentItem(tab.position, false)
                // Equals tab.position here, so the page just shown is the one given the query.
                val selectedTabPosition: Int = binding.ctlCoupons.selectedTabPosition
                (fragmentList.get(selectedTabPosition) as DetailsCommentFragment).setData(searchText)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onClick(view: View) {
        if (view === binding.ivBack){
            killMyself()
        }
    }

    override fun getActivity(): Activity? {
        return this
    }

    /**
     * Fails on a null entity. A totalNum of 12 gives the label "全部(12)".
     */
    override fun getRemarkNum(entity: ProductDetailsAllEntity?) {
        binding.ctlCoupons.apply {
            addTab(this.newTab().setText("全部("+entity!!.totalNum+")"))
            addTab(this.newTab().setText("好评("+entity.goodRemarkNum+")"))
            addTab(this.newTab().setText("差评("+entity.badRemarkNum+")"))
        }
    }

    /**
     * Skips the dialog when the activity is finishing or destroyed.
     */
    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Dismissing on pause keeps the dialog from staying up over the next screen.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun createBinding(): ActivityDetailsCommentListBinding {
        return ActivityDetailsCommentListBinding.inflate(LayoutInflater.from(this))
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }
}
