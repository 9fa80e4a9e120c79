/*
 * Runs a material video search screen: the search field and the history chips both feed
 * setSearchString, which saves the query to a persisted history and then either opens a web page
 * or asks the presenter for page one of matching videos. Results come back through
 * dynamicMaterial, which replaces or appends rows in a two-column grid and tells the load-more
 * footer whether more pages remain. isRefresh copies pageIndex and searchString into the shared
 * parameter map when it is called, so callers must set both first. History is a sorted set of JSON
 * strings stored under the activity's class name, and setsearchContentList rebuilds it on every
 * change. The first back press leaves the results view, and only a second one closes the screen.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingNoLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.luck.picture.lib.basic.PictureContextWrapper
import com.luck.picture.lib.config.SelectorProviders
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityMaterialVideoSearchBinding
import com.ixbetix.yzapp.di.component.DaggerMaterialVideoComponent
import com.ixbetix.yzapp.di.module.MaterialVideoModule
import com.ixbetix.yzapp.mvp.contract.MaterialVideoContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.MaterialVideoEntity
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity
import com.ixbetix.yzapp.mvp.presenter.MaterialVideoPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.MaterialVideoAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.SearchVideoAdapter
import com.ixbetix.yzapp.mvp.ui.interceptor.PhotoInterceptor
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.MaterlaVideoPop
import java.util.TreeSet

class MaterialVideoSearcActivity :
    BaseActivity<MaterialVideoPresenter, ActivityMaterialVideoSearchBinding>(),
    MaterialVideoContract.View, View.OnClickListener {
    /**
     * Wraps adapter together with the trailing load-state footer; dynamicMaterial later writes the
     * footer's end-of-list state through it.
     */
    private var helper: QuickAdapterHelper? = null
    private var adapter: MaterialVideoAdapter? = null
    private var topAdapter: SearchVideoAdapter? = null
    /**
     * Page number sent as "current", starting at 1. A new search or a pull-to-refresh resets it to
     * 1, and each load-more adds one.
     */
    private var pageIndex = 1
    /**
     * Sent once as "size" and also used by dynamicMaterial to decide whether every row has been
     * fetched.
     */
    private val pageSize = 10
    /**
     * Request parameters reused by every search. initView sets "size" once, and isRefresh
     * overwrites "current" and "title" before each call.
     */
    private val getBaseMap: HashMap<String, Any?>? = BaseMap.getInstance()!!.baseMap

    /**
     * The active query. While it is empty, pull-to-refresh reloads nothing.
     */
    private var searchString: String? = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the module's view and injects this
        // activity's dependencies.
        DaggerMaterialVideoComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .materialVideoModule(MaterialVideoModule(this))
            .build()
            .inject(this)
    }

    @SuppressLint("WrongConstant", "NotifyDataSetChanged")
    override fun initView() {
        getBaseMap!!["size"] = pageSize
        //设置流式布局（FlexboxLayoutManager）
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW //设置主轴排列方向
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START //设置子项对齐方式
        // Flexbox rows let the history chips wrap onto new lines, aligned to the start.
        binding.rvMaterialVideoSearchHistory.layoutManager = flexboxLayoutManager
        //搜索记录适配器
        topAdapter = SearchVideoAdapter(1)
        binding.rvMaterialVideoSearchHistory.adapter = topAdapter

        //创建搜索内容适配器
        binding.rvMaterialVideoSearch.layoutManager = GridLayoutManager(this, 2)
        adapter = MaterialVideoAdapter()
        // Each load-more trigger moves to the next page and requests it with the same
        // searchString. Retry after a failure does nothing.
        val defaultTrailingNoLoadStateAdapter = DefaultTrailingNoLoadStateAdapter()
        defaultTrailingNoLoadStateAdapter.setOnLoadMoreListener(
            object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    ++pageIndex
                    isRefresh()
                }

                override fun onFailRetry() {
                }
            })
        // The helper joins adapter to the footer, so the RecyclerView must get helper.adapter on
        // the next lines; with the raw adapter the footer would never appear.
        helper = QuickAdapterHelper
            .Builder(adapter!!)
            .setTrailingLoadStateAdapter(defaultTrailingNoLoadStateAdapter)
            .build()
        binding.rvMaterialVideoSearch.adapter = helper!!.adapter
        binding.rvMaterialVideoSearch.isNestedScrollingEnabled = true
    }

    override fun initData() {
        //查询历史记录
        setsearchContentList("")
        //创建监听事件
        initListener()

        //查询动态素材类型
        dynamicMaterialType(mutableListOf(MaterialVideoEntity()))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {
        //返回
        OnBackPressedCallback(this::killMyself)
        onForClickListener(
            this,
            binding.ivBack,
            binding.ivSearchVideoDelete
        )

        //下拉刷新
        binding.srlSearch.setOnRefreshListener {
            // The spinner stops at once. Any reload arrives later through dynamicMaterial, and a
            // refresh with no query only stops the spinner.
            binding.srlSearch.isRefreshing = false
            if (DataTool.isNotEmpty(searchString)) {
                pageIndex = 1
                isRefresh()
            }
        }

        //控制台软键盘回车键
        binding.searchContent.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击回车搜索
                val searchVideoEntity = SearchVideoEntity()
                // Holds the trimmed text, or an empty string. An empty name makes setSearchString
                // redisplay the history and run no query.
                searchVideoEntity.name =
                    if (DataTool.isNotEmpty(v.text.toString().trim { it <= ' ' })) v.text.toString()
                        .trim { it <= ' ' } else ""
                setSearchString(searchVideoEntity)
            }
            // Returns true for every action ID, so the field consumes all editor actions, not just
            // search.
            true
        }
        //搜索历史记录子项控件点击
        if (topAdapter != null) {
            // Copies the chip's name into the field and reruns the saved entity as a whole,
            // including boardRelType, so a saved link entry opens its web page again.
            topAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<SearchVideoEntity, *>, view: View?, position: Int ->
                binding.searchContent.setText(adapter.getItem(position)?.name)
                adapter.getItem(position)?.let { setSearchString(it) }
            }
        }
        //添加子项控件点击
        adapter!!.addOnItemChildClickListener(
            R.id.mbu_marerial_video
        ) { adapter: BaseQuickAdapter<MaterialVideoEntity, *>, view: View, position: Int ->
            if (!DoubleClick.isFastClick(position)) return@addOnItemChildClickListener
            // Reached only when DoubleClick.isFastClick(position) returned true. The citation is
            // reported with the item's id before the publish screen opens.
            val materialVideoEntity = adapter.getItem(position)!!
            val baseMap = BaseMap.getInstance()!!.baseMap!!
            baseMap["id"] = materialVideoEntity.id
            mPresenter!!.dynamicMaterialCite(baseMap)
            val videoViewpagerEntity = VideoViewpagerEntity()
            videoViewpagerEntity.resourceUrl = materialVideoEntity.resourceUrl
            videoViewpagerEntity.cover = materialVideoEntity.cover
            videoViewpagerEntity.title = materialVideoEntity.title
            videoViewpagerEntity.content = materialVideoEntity.content
            videoViewpagerEntity.fileName = materialVideoEntity.fileName
            // dynamicType must be a decimal integer string; otherwise parseInt throws
            // NumberFormatException. citeNum below has the same rule.
            videoViewpagerEntity.type = Integer.parseInt(materialVideoEntity.dynamicType)
            val params: MutableList<Pair<String, String>> = ArrayList()
            // The whole entity is sent as JSON under "data" and routed through PhotoInterceptor.
            params.add(Pair("data", GsonUtils.toJson(videoViewpagerEntity)))
            GotoRouter.getInstance().start(
                activity,
                PhotoInterceptor(),
                params,
                "mstyopen/DynamicPublishActivity"
            )
            //引用次数加一
            materialVideoEntity.citeNum = (Integer.parseInt(materialVideoEntity.citeNum) + 1).toString()
            // Writing the item back through the adapter refreshes that row with the new count, so
            // "4" shows as "5".
            adapter[position] = materialVideoEntity
        }
        //子项点击
        adapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<MaterialVideoEntity, *>, view: View, position: Int ->
            //重复点击
            if (!DoubleClick.isFastClick(position)) return@OnItemClickListener
            val entity: MaterialVideoEntity = adapter.getItem(position)!!
            // The popup gets the entity, false and the presenter. The trailing lambda bumps
            // citeNum and redraws the row whenever the popup runs it.
            val materlaVideoPop = MaterlaVideoPop(
                this,
                entity,
                false, mPresenter
            ) {
                //刷新引用次数
                entity.citeNum = (Integer.parseInt(entity.citeNum) + 1).toString()
                adapter.notifyItemChanged(position)
            }
            materlaVideoPop.setPopupGravity(Gravity.CENTER).showPopupWindow()
        })
    }

    /**
     * 设置标题，并查询添加历史记录
     *
     * @param searchVideoEntity
     */
    private fun setSearchString(searchVideoEntity: SearchVideoEntity) {
        // The name becomes the active query before anything else, so a later pull-to-refresh or
        // load-more reuses it.
        searchString = searchVideoEntity.name
        if (TextUtils.isEmpty(searchString)) {
            setsearchContentList("")
            return
        }
        //传一个list(新增搜索历史记录)
        setsearchContentList(GsonUtils.toJson(searchVideoEntity), false)

        // An entry with boardRelType "1" clears the field and opens boardRel as "wy_url" in
        // WebActivity, and no video query runs.
        if ("1" == searchVideoEntity.boardRelType) {
            //跳转网页
            binding.searchContent.setText("")
            val params: MutableList<Pair<String, String?>> = ArrayList()
            params.add(Pair("wy_url", searchVideoEntity.boardRel))
            GotoRouter.getInstance().start(
                activity, "mstyopen/WebActivity", params
            )
        } else {
            // Starting at page 1 makes dynamicMaterial replace the grid instead of appending to
            // it.
            pageIndex = 1
            isRefresh()
        }
    }

    /**
     * 搜索条件下搜索内容
     */
    private fun isRefresh() {
        getBaseMap!!["current"] = pageIndex
        getBaseMap["title"] = searchString
        // If the presenter was not injected, the search is skipped with no message.
        if (mPresenter != null) {
            mPresenter!!.dynamicMaterial(
                getBaseMap
            )
        }
    }

    /**
     * 设置搜索历史记录
     *
     * @param search
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setsearchContentList(search: String, bool: Boolean = true) {
        // 1、使用 Set，保证数据唯一，并自动排序
        val set = TreeSet<String>()
        //2、添加新的搜索查询内容
        if (DataTool.isNotEmpty(search)) {
            // Entries are compared as whole JSON strings. One name saved with different fields
            // counts twice, and the order follows the JSON text, not the time of the search.
            set.add(search)
        }
        //3、查询返回当前activity的历史搜索记录，并添加到集合中
        set.addAll(BaseApplication.getMv().decodeStringSet(activity.localClassName, TreeSet())!!)
        val searchList: MutableList<SearchVideoEntity?> = ArrayList()
        //4、搜索历史记录显示与存储（不显示空串）
        if (DataTool.isNotEmpty(set) && set.size > 0) {
            var list = set.toTypedArray<String>()
            val listMutable = mutableListOf<String>(*list)

            //如果超过十条记录，删除最后一条
            if (set.size > 10) {
                // The entry dropped is the last one in sorted order other than the new search. Only one
                // entry goes per call, which keeps the list at ten only while each call adds at
                // most one.
                val dropped = listMutable.last { it != search }
                // The entry is removed from both the set that gets saved and the list that gets
                // shown, so 11 entries become 10 in each.
                set.remove(dropped)
                listMutable.remove(dropped)
            }
            //搜索记录对象转化
            list = listMutable.toTypedArray()
            for (i in list.indices) {
                // Each stored string is parsed back into an entity; the !! throws if one parses to
                // null.
                val searchVideoEntity = GsonUtils.fromJson(
                    list[i], SearchVideoEntity::class.java
                )!!
                searchList.add(searchVideoEntity)
            }
            // When bool is false, the panel keeps whatever visibility it already has.
            if (bool)
                binding.viewSearchHistory.visibility = View.VISIBLE
        } else{
            // With no history, the panel is hidden and the empty-data view is shown instead.
            binding.viewSearchHistory.visibility = View.GONE
            binding.emptyDataNull.root.visibility = View.VISIBLE
        }
        //5、将集合重新存储
        BaseApplication.getMv().encode(activity.localClassName, set)
        //6、显示搜索历史记录
        topAdapter!!.submitList(searchList)
    }

    //多语言切换
    override fun attachBaseContext(newBase: Context) {
        // When the picture selector has a config, the context is wrapped with its language and
        // default language; otherwise the plain context is used.
        val selectorConfig = SelectorProviders.getInstance().selectorConfig
        if (selectorConfig != null) {
            super.attachBaseContext(
                PictureContextWrapper.wrap(
                    newBase, selectorConfig.language, selectorConfig.defaultLanguage
                )
            )
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun dynamicMaterial(size: Int, entity: MutableList<MaterialVideoEntity>) {
        // Every batch of results hides the keyboard and the history panel and shows the grid.
        KeyboardUtils.hideSoftInput(this)
        binding.viewSearchHistory.visibility = View.GONE
        binding.rvMaterialVideoSearch.visibility = View.VISIBLE
        // Page 1 replaces the list and toggles the empty view. Later pages only append and leave
        // the empty view as it is.
        if (pageIndex == 1) {
            if (DataTool.isNotEmpty(entity) && !entity.isEmpty()) {
                binding.emptyDataNull.root.visibility = View.GONE
            } else {
                binding.emptyDataNull.root.visibility = View.VISIBLE
            }
            adapter!!.submitList(entity)
        } else {
            adapter!!.addAll(entity)
        }
        // NotLoading(true) marks the end of the list. With size 25, page 2 gives 25 <= 20, false,
        // so the footer can load more; page 3 gives 25 <= 30, true, so loading stops.
        helper!!.trailingLoadState = LoadState.NotLoading((size <= pageIndex * pageSize))
    }

    override fun showLoading() {
        // The dialog is shown only while the activity is alive.
        if (ActivityUtils.isActivityAlive(this)) LoadingDialog.getInstance(this).show()
    }

    override fun hideLoading() {
        //加载完毕
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Any loading dialog is dismissed when the screen pauses.
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun createBinding(): ActivityMaterialVideoSearchBinding {
        return ActivityMaterialVideoSearchBinding.inflate(LayoutInflater.from(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun killMyself() {
        //有搜索记录
        if (binding.rvMaterialVideoSearch.visibility == View.VISIBLE) {
            //清空数据，隐藏搜索记录界面
            setsearchContentList("")
            binding.rvMaterialVideoSearch.visibility = View.GONE
            binding.searchContent.setText("")
        } else {
            finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        //删除数据
        if (v === binding.ivSearchVideoDelete) {
            // Deletes the saved key, then redisplays. The set is now empty, so the panel hides and
            // the empty view shows.
            BaseApplication.getMv().remove(activity.localClassName)
            setsearchContentList("")
        }

        //后退
        if (v === binding.ivBack) {
            killMyself()
        }
    }

    /**
     * Empty, so the call from initData has no effect.
     */
    override fun dynamicMaterialType(entity: MutableList<MaterialVideoEntity>) {
    }

    override fun queryById(entity: MaterialVideoEntity) {
    }
}
