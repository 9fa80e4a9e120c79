/*
 * Shows each menu group as a title above a four-column grid of its children, and each grid is
 * backed by its own HomeAdapter. Binding a group copies its children into HomeEntity rows and
 * submits them. It also attaches a click handler that runs a fast-click check and a login check,
 * then logs an event and opens the web route with the clicked entry's url.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DoubleClick
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.mvp.model.entity.AppMenuEntity
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity
import com.ixbetix.yzapp.view.GotoRouter
import com.umeng.analytics.MobclickAgent

/**
 * 说明：应用菜单
 */
class AppMenusAdapter() : BaseQuickAdapter<AppMenuEntity, QuickViewHolder>() {
    /**
     * This field is reassigned on every bind, so it holds only the adapter of the most recently
     * bound group, not one adapter per row.
     */
    var menuItemAdapter: HomeAdapter? = null
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_app_menus, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        appMenuEntity: AppMenuEntity?
    ) {
        holder.setText(R.id.txt_menu_name, appMenuEntity?.name)
        val rv = holder.getView<RecyclerView>(R.id.rv_menu_items)
        // The layout manager and the new adapter are set on every bind, replacing whatever the
        // recycled row held.
        ArmsUtils.configRecyclerView(rv, GridLayoutManager(context, 4))
        menuItemAdapter = HomeAdapter(3)
        rv.adapter = menuItemAdapter
        val menuItemList by lazy {
            ArrayList<HomeEntity>()
        }
        // appMenuEntity is asserted non-null here. Null children leave the list empty, so the grid
        // shows no items.
        appMenuEntity!!.children?.forEach {
            menuItemList.add(
                HomeEntity(
                    it.name,
                    it.path,
                    it.icon
                )
            )
        }
        menuItemAdapter?.submitList(menuItemList)
        menuItemAdapter!!.setOnItemClickListener { adapter, _, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            if (!MyApplication.instance.isLogin(context)) return@setOnItemClickListener
            MobclickAgent.onEvent(context, "pay_click")
            // The clicked entry's url is passed under the "wy_url" key to the
            // "mstyopen/WebActivity" route.
            GotoRouter.getInstance().start(
                context,
                "mstyopen/WebActivity",
                arrayListOf(Pair("wy_url", (adapter.getItem(position) as HomeEntity).url))
            )
        }
    }
}
