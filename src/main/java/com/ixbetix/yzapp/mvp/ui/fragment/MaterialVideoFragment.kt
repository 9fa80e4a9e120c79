/*
 * Shows a two-column grid of material video entries that the presenter loads page by page, and
 * lets the user reuse an entry. initView builds the adapter with a trailing load-more row and
 * sends the first request. Pull-to-refresh and setData reset pageIndex to 1, and load-more
 * increments it. isRefresh writes the page, type and title into the request map and calls the
 * presenter, which answers through dynamicMaterial. Tapping an item's button opens the publish
 * route, and tapping the item opens a popup; both raise the shown cite count when they complete.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingNoLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.FragmentMaterialVideoBinding
import com.ixbetix.yzapp.di.component.DaggerMaterialVideoComponent
import com.ixbetix.yzapp.di.module.MaterialVideoModule
import com.ixbetix.yzapp.mvp.contract.MaterialVideoContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.MaterialVideoEntity
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity
import com.ixbetix.yzapp.mvp.presenter.MaterialVideoPresenter
import com.ixbetix.yzapp.mvp.ui.activity.video.DynamicPublishActivity
import com.ixbetix.yzapp.mvp.ui.adapter.MaterialVideoAdapter
import com.ixbetix.yzapp.mvp.ui.interceptor.PhotoInterceptor
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.MaterlaVideoPop

class MaterialVideoFragment : BaseFragment<MaterialVideoPresenter, FragmentMaterialVideoBinding>(),MaterialVideoContract.View{

    companion object {
        private const val TYPE = "TYPE"
        private const val IS_KILL_MYSELF = "isKillMyself"


        /**
         * Both values go into the fragment arguments, where getBundle reads them back; a null
         * killMyself is stored as false.
         */
        fun newInstance(type:String?,killMyself:Boolean? = false): MaterialVideoFragment {
            val fragment=  MaterialVideoFragment()
            val bundle = Bundle()
            bundle.putString(TYPE,type)
            bundle.putBoolean(IS_KILL_MYSELF,killMyself?:false)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Type id read from the arguments in getBundle and sent as "typeId" with every request; it
     * stays null until getBundle runs.
     */
    private var getText:String? = null
    /**
     * 1-based page sent as "current". Refresh and setData reset it, load-more increments it, and
     * dynamicMaterial checks it to choose between replacing and appending.
     */
    private var pageIndex = 1
    private val pageSize = 10
    /**
     * When true, a completed jump or popup action also finishes the host activity.
     */
    var isKillMyself:Boolean? = false

    /**
     * 映射表
     */
    private val getBaseMap = BaseMap.instance!!.baseMap
    /**
     * The helper wraps this adapter, and the RecyclerView is given the helper's adapter so that
     * the trailing load-state row is appended after the items.
     */
    private var adapter: MaterialVideoAdapter? =null
    private var helper: QuickAdapterHelper? = null
    var oldSearchString = ""
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMaterialVideoComponent.builder().appComponent(appComponent).materialVideoModule(
            MaterialVideoModule(this)
        ).build().inject(this)
    }

    override fun initView() {
        // "size" is set only here; isRefresh changes only the page, type and title keys.
        getBaseMap!!["size"] = pageSize
        binding!!.rvMateraVideo.layoutManager = GridLayoutManager(context, 2)
        adapter = MaterialVideoAdapter()
        val trailingLoadStateAdapter = DefaultTrailingNoLoadStateAdapter()
        trailingLoadStateAdapter.setOnLoadMoreListener(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {}

            // pageIndex is raised before the request, so dynamicMaterial sees a page above 1 and
            // appends instead of replacing.
            override fun onLoad() {
                pageIndex++
                isRefresh()
            }
        })
        helper =
            QuickAdapterHelper.Builder(adapter!! as BaseQuickAdapter<MaterialVideoEntity, QuickViewHolder>)
                .setTrailingLoadStateAdapter(trailingLoadStateAdapter)
                .build()

        binding!!.rvMateraVideo.adapter = helper!!.adapter

        isRefresh()
        binding!!.rvMateraVideo.isNestedScrollingEnabled = true
    }

    /**
     * The same map is reused on every call, so keys set earlier, such as "title" from setData,
     * stay in later requests until they are overwritten.
     */
    private fun isRefresh(){
        getBaseMap!!["current"] = pageIndex
        getBaseMap["typeId"] = getText
        mPresenter?.dynamicMaterial(getBaseMap)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initListener()
    }

    /**
     * The search text is stored as "title" in the shared map, so later page loads and refreshes
     * keep using it as a filter.
     */
    override fun setData(data: Any?) {
        pageIndex = 1
        oldSearchString = data.toString()
        getBaseMap!!["title"] = oldSearchString
        isRefresh()
    }

    private fun initListener(){
        binding!!.srlMaterial.setOnRefreshListener {
            // The swipe indicator is cleared at once instead of when the response arrives.
            binding!!.srlMaterial.isRefreshing = false
            pageIndex = 1
            isRefresh()
        }

        adapter!!.addOnItemChildClickListener(R.id.mbu_marerial_video){ adapter, view, position->
            if (!DoubleClick.isFastClick(position)){
                return@addOnItemChildClickListener
            }
            val item = adapter.getItem(position)!!
            val entity = item as MaterialVideoEntity
            //预览计数
            val instance = BaseMap.instance
            val baseMap = instance!!.baseMap!!
            // The use of this entry is reported by id through dynamicMaterialCite before
            // navigation starts.
            baseMap["id"] = entity.id
            mPresenter!!.dynamicMaterialCite(baseMap)
            val videoEntity = VideoViewpagerEntity().apply {
                resourceUrl = entity.resourceUrl
                cover = entity.cover
                title = entity.title
                content = entity.content
                fileName = entity.fileName
                type = entity.dynamicType.toInt()
            }
            // Finishes any open DynamicPublishActivity, then routes to the publish path with the
            // entity serialized as JSON under "data".
            ActivityUtils.finishActivity(
                DynamicPublishActivity::class.java
            )

            val list = mutableListOf<Pair<String, String>>()
            list.add(Pair("data", GsonUtils.toJson(videoEntity)))
            GotoRouter.getInstance().start(requireContext(), PhotoInterceptor(), list,"mstyopen/DynamicPublishActivity",false,object : GotoRouter.OnJumpCallbackListener{
                // Runs only after the jump succeeds. It raises the local cite count by one (for
                // example "4" becomes "5") and replaces the row at the same position.
                override fun onJumpCallbackListener(bundle: Bundle) {
                    //复制一下自己被使用了
                    entity.apply {
                        citeNum = (citeNum.toInt() + 1).toString()
                    }
                    adapter.set(position,entity)
                    if (isKillMyself == true){
                        activity?.let { it.finish() }
                    }
                }
            })
        }
        adapter!!.setOnItemClickListener { adapter, view, position->
            if (!DoubleClick.isFastClick(position)){
                return@setOnItemClickListener
            }
            val entity = adapter.getItem(position)!! as MaterialVideoEntity
            // The popup receives the presenter and the kill flag; its callback raises the cite
            // count and redraws only that row.
            MaterlaVideoPop(activity,entity, isKillMyself?:false, mPresenter) {
                entity.citeNum = (entity.citeNum.toInt() + 1).toString()
                adapter.notifyItemChanged(position)
            }.setPopupGravity(Gravity.CENTER).showPopupWindow()
        }
    }

    fun getFragment(): Fragment {
       return this
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMaterialVideoBinding {
        return FragmentMaterialVideoBinding.inflate(inflater, container, false)
    }


    override fun dynamicMaterialType(entity: MutableList<MaterialVideoEntity>) {
        TODO("Not yet implemented")
    }

    /**
     * size is the total count. For example, with size 25, page 2 gives 25 <= 20, so more pages can
     * load, and page 3 gives 25 <= 30, so the list ends.
     */
    override fun dynamicMaterial(size: Int, entity: MutableList<MaterialVideoEntity>) {
        if (pageIndex == 1) {
            // The empty view is updated only on page 1; appended pages never change it.
            if (!DataTool.isNotEmpty(entity) || entity.isEmpty()) {
                binding!!.emptyDataNull.root.visibility = View.VISIBLE
            }else{
                binding!!.emptyDataNull.root.visibility = View.GONE
            }
            adapter!!.submitList(entity)
        } else {
            adapter!!.addAll(entity)
        }
        val isEnd = size <= pageIndex * pageSize
        helper!!.trailingLoadState = LoadState.NotLoading(isEnd)
    }

    override fun showLoading() {
        LoadingDialog.getInstance(context).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Closes the loading dialog so that it does not stay on screen after the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun queryById(entity: MaterialVideoEntity) {
    }

    /**
     * The parameter is ignored and both values come from requireArguments, which throws if the
     * fragment has no arguments; newInstance always sets them.
     */
    override fun getBundle(bundle: Bundle) {
        getText = requireArguments().getString(TYPE)
        isKillMyself = requireArguments().getBoolean(IS_KILL_MYSELF)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

}
