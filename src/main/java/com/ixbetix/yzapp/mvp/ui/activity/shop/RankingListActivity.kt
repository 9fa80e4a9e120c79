/*
 * Hosts a ranking list in a pager that has a single page, a RankingListFragment created with "1".
 * Pulling to refresh stops the spinner at once and tells that fragment to reload through
 * setData("isRelease"). The presenter is injected, but the shown code never calls it, and the
 * contract callbacks pageWmGoodsStatics and isRefresh are empty.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.databinding.ActivityRankingListBinding
import com.ixbetix.yzapp.di.component.DaggerRankingListComponent
import com.ixbetix.yzapp.di.module.RankingListModule
import com.ixbetix.yzapp.mvp.contract.RankingListContract
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity
import com.ixbetix.yzapp.mvp.presenter.RankingListPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.fragment.RankingListFragment

class RankingListActivity :
    BaseActivity<RankingListPresenter, ActivityRankingListBinding>(),
    RankingListContract.View, View.OnClickListener {
    /**
     * Created in initView and null before it.
     */
    private var setFragmentList: FragmentAdapter? = null
    /**
     * Holds one fragment after initView. The refresh listener reads index 0 and casts it to
     * RankingListFragment, so the first entry must stay of that type.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRankingListComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .rankingListModule(RankingListModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("带货排行榜")
        setFragmentList = FragmentAdapter(this)
        mFragments.add(RankingListFragment.newInstance("1"))
        setFragmentList!!.setFragmentList(mFragments)
        binding.rankingPager.setAdapter(setFragmentList)
        // The pager keeps no saved state of its own, so after recreation it starts from what
        // initView sets.
        binding.rankingPager.setSaveEnabled(false)
        // Swiping is turned off, so only code can change the page.
        binding.rankingPager.setUserInputEnabled(false)
        // false jumps straight to the first page without a smooth scroll.
        binding.rankingPager.setCurrentItem(0, false)
    }

    override fun initData() {

        initListener()
    }

    fun initListener() {
        // The spinner is stopped right away instead of after the reload. The reload itself is left
        // to the fragment through setData.
        binding.srlRankingList.setOnRefreshListener {
            binding.srlRankingList.setRefreshing(false)
            (mFragments[0] as RankingListFragment).setData("isRelease")
        }


    }

    override fun createBinding(): ActivityRankingListBinding =
        ActivityRankingListBinding.inflate(LayoutInflater.from(this))

    override fun getActivity(): Activity = this

    override fun pageWmGoodsStatics(size: Int, entities: MutableList<WmGoodsStaticsEntity>) {

    }


    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun isRefresh() {
    }


    override fun onClick(v: View) {}
}
