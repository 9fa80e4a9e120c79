/*
 * Drives a search screen that switches between a search panel and a results panel. The search
 * panel shows saved history and hot keywords. Every search, whether typed, picked from history or
 * picked from the hot list, goes through setSearchString, which saves the entity as JSON and then
 * either opens a web page or shows the results panel. setsearchContentList is the one place that
 * merges, trims, stores and displays the history, kept as a string set under the activity's class
 * name. killMyself returns from the results panel to the search panel before it closes the
 * activity.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivitySearchTalentBinding
import com.ixbetix.yzapp.di.component.DaggerSearchTalentComponent
import com.ixbetix.yzapp.di.module.SearchTalentModule
import com.ixbetix.yzapp.mvp.contract.SearchTalentContract
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity
import com.ixbetix.yzapp.mvp.presenter.SearchTalentPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.SearchShopAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.SearchVideoAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.TalentCenterAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import java.util.ArrayList
import java.util.TreeSet

class SearchTalentActivity : BaseActivity<SearchTalentPresenter, ActivitySearchTalentBinding>(),
    SearchTalentContract.View, View.OnClickListener {

    private var adapter: TalentCenterAdapter? = null
    private var hotAdapter: SearchShopAdapter? = null
    private var topAdapter: SearchVideoAdapter? = null
    /**
     * Name of the last search; it is set on each search and is empty until then.
     */
    private var searchString: String? = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchTalentComponent
                .builder()
                .appComponent(appComponent)
                .searchTalentModule(SearchTalentModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        val manager = FlexboxLayoutManager(activity)
        manager.flexDirection = FlexDirection.ROW //主轴为水平方向，起点在左端,同flexDirection
        manager.justifyContent = JustifyContent.FLEX_START

        binding.rvSearchVideoHistory.layoutManager = manager
        // History entries wrap left to right in a flexbox, so short keywords share rows.
        topAdapter = SearchVideoAdapter(1)
        binding.rvSearchVideoHistory.adapter = topAdapter

        onForClickListener(this, binding.ivBack, binding.ivSearchVideoDelete)

        binding.rvSearchVideoHot.layoutManager = LinearLayoutManager(this)
        hotAdapter = SearchShopAdapter()
        binding.rvSearchVideoHot.adapter = hotAdapter


        binding.rvSearchTalent.layoutManager = LinearLayoutManager(this)
        adapter = TalentCenterAdapter(type = 1)
        binding.rvSearchTalent.adapter = adapter
        // With an empty result list, the results list shows the empty_data_null layout.
        adapter!!.isStateViewEnable = true
        adapter!!.setStateViewLayout(this, R.layout.empty_data_null)


        // An empty argument adds nothing, so this only loads and shows the stored history.
        setsearchContentList("")
    }

    override fun initData() {
        // Registers the sort labels as well, so their taps reach onClick.
        onForClickListener(
            this,
            binding.ivBack,
            binding.ivSearchVideoDelete,
            binding.txtSearchTalentGold,
            binding.txtSearchTalentSales
        )
        //监听返回键点击
        OnBackPressedCallback { killMyself() }

        initListener()
    }

    private fun initListener() {
        //刷新Search历史记录
        binding.searchContent.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val search = SearchVideoEntity()
                    // Trimming drops every character at or below a space; if the text is blank
                    // after that, the hint is searched instead.
                    search.name = if (DataTool.isNotEmpty(v.text.toString().trim { it <= ' ' })){
                        v.text.toString()
                            .trim { it <= ' ' }
                    }else{
                        v.hint.toString()
                            .trim { it <= ' ' }
                    }
                    setSearchString(search)
                }

            }
            // Returning true consumes every editor action, including ones other than search.
            true
        }
        topAdapter!!.setOnItemClickListener { adapter, view, position ->
            binding.searchContent.setText((adapter.getItem(position)!! as SearchVideoEntity).name)
            setSearchString(adapter.getItem(position)!! as SearchVideoEntity)
        }
        hotAdapter!!.setOnItemClickListener { adapter, view, position ->
            val key = (adapter.getItem(position)!! as SearchShopEntity).value
            binding.searchContent.setText(key)
            // A hot keyword becomes a new entity that holds only the name, so it takes the in-app
            // results path unless the entity's default boardRelType is "1".
            val search = SearchVideoEntity()
            search.name = key
            setSearchString(search)
        }

        // The spinner is stopped at once, so pulling to refresh reloads nothing.
        binding.srlSearchVideo.setOnRefreshListener { binding.srlSearchVideo.isRefreshing = false }
    }
    /*跳转*/
    private fun setSearchString(search: SearchVideoEntity) {
        searchString = search.name
        // An empty name keeps or restores the search panel and records no history.
        if (TextUtils.isEmpty(searchString)) {
            binding.viewSearch.visibility = View.VISIBLE
            binding.viewSearchVideo.visibility = View.GONE
        } else {
            // History stores the whole entity as JSON, so the same name with different link fields
            // gives two separate entries.
            val json = GsonUtils.toJson(search)
            setsearchContentList(json)
            // Type "1" opens boardRel in a web page and clears the box, and the panels stay as
            // they are.
            if ("1" == search.boardRelType) {
                //标签->外部链接。
                binding.searchContent.setText("")
                val parameter = ArrayList<Pair<String, String?>>()
                parameter.add(Pair("wy_url", search.boardRel))
                GotoRouter.getInstance().start(activity, "mstyopen/WebActivity", parameter);
            } else {
                binding.viewSearchVideo.visibility = View.VISIBLE
                binding.viewSearch.visibility = View.GONE
                KeyboardUtils.hideSoftInput(activity)
            }
        }
    }


    private fun setsearchContentList(search: String) {
        // A TreeSet drops duplicate JSON strings and keeps them sorted as text, not by time of
        // search.
        val searchStringData = TreeSet<String>()
        if (DataTool.isNotEmpty(search)) {
            searchStringData.add(search)
        }
        //拿出缓存 数据
        val searchList = BaseApplication.getMv().decodeStringSet(activity.localClassName, TreeSet())
        searchStringData.addAll(searchList!!)

        val searchVideoList = ArrayList<SearchVideoEntity>()
        if (DataTool.isNotEmpty(searchStringData) && searchStringData.size > 0) {
            // While the set holds more than 10, entries are dropped from the end of the sorted
            // order, never the new search, so at most 10 are shown and written back.
            while (searchStringData.size > 10) {
                // Example: with 11 stored entries plus a new one, the two entries that sort last
                // and differ from the new one are removed, leaving 10. An empty argument matches
                // no entry, so any entry may go.
                searchStringData.remove(searchStringData.last { it != search })
            }
            val dataList = searchStringData.toMutableList()
            val dataData = dataList.take(10).toMutableList()
            for (i in 0 until dataData.size) {
                val searchVideoEntity =
                    GsonUtils.fromJson(dataData[i], SearchVideoEntity::class.java)!!
                searchVideoList.add(searchVideoEntity)
            }
            binding.viewSearchHistory.visibility = View.VISIBLE
        } else {
            binding.viewSearchHistory.visibility = View.GONE
        }
        //存入数据
        BaseApplication.getMv().encode(activity.localClassName, searchStringData)
        topAdapter!!.submitList(searchVideoList)

    }


    override fun onClick(view: View) {
        if (view == binding.txtSearchTalentGold) {
            showMessage(
                "佣金"
            )
        } else if (view == binding.txtSearchTalentSales) {
            showMessage(
                "销量"
            )
        } else if (view == binding.ivSearchVideoDelete) {
            // 历史记录以当前页面类名为键保存
            BaseApplication.getMv().remove(activity.localClassName)
            // Reloading with an empty argument after the removal hides the history section.
            setsearchContentList("")
        } else if (view == binding.ivBack) {
            killMyself()
        }
    }

    /**
     * Makes the activity reference used above point to this screen.
     */
    override fun getActivity(): Activity {
        return this
    }

    override fun createBinding(): ActivitySearchTalentBinding =
        ActivitySearchTalentBinding.inflate(LayoutInflater.from(this))

    override fun showLoading() {
        // The dialog is shown only while the activity is alive, so no window opens for a finishing
        // activity.
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun showMessage(message: String) {

        ArmsUtils.snackbarText(message)
    }


    override fun onPause() {
        super.onPause()
        // Dismisses any loading dialog when the screen leaves the foreground.
        hideLoading()
    }

    override fun killMyself() {
        // Back works in two steps: from the results panel it returns to an empty search panel, and
        // from the search panel it finishes the activity.
        if (binding.viewSearchVideo.visibility == View.VISIBLE) {
            binding.viewSearch.visibility = View.VISIBLE
            binding.viewSearchVideo.visibility = View.GONE
            binding.searchContent.setText("")
        } else {
            finish()
        }
    }
}
