/*
 * Shows footprint entries as a two-level list: an adapter whose type is not 1 is the parent, and
 * each parent holder owns a child adapter of type 1 laid out in a three-column grid. On bind, the
 * parent copies its isGoneRound flag into each child adapter. While that flag is false, tapping a
 * child flips the child's isChecked. The parent row is then marked checked only if every child is
 * checked. A change to isGoneRound on the parent reaches the child adapters only when the parent
 * rows are bound again.
 */
package com.ixbetix.yzapp.mvp.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.mvp.model.entity.TalentFootprintEntity

/**
 * type 1 marks a child adapter, which builds no nested grid; the default 0 and any other value
 * make a parent.
 */
class TalentFootprintItemAdapter @JvmOverloads constructor(var type: Int= 0) : BaseQuickAdapter<TalentFootprintEntity, TalentFootprintItemAdapter.ViewHolder>() {
    /**
     * True hides the round check icon on every row and makes child taps do nothing; false shows
     * the icon and lets taps toggle.
     */
    var isGoneRound: Boolean = true

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return  ViewHolder(R.layout.adapter_talent_footprint1,parent)
    }

    inner class ViewHolder(layoutResId: Int, parent: ViewGroup) : QuickViewHolder(layoutResId, parent) {
        // 初始化内层Adapter
        val innerAdapter: TalentFootprintItemAdapter by lazy {
            // Lazy, so only parent holders build a child adapter, because only their init reads
            // this property.
            TalentFootprintItemAdapter(1).apply {
                setOnItemClickListener(object : OnItemClickListener<TalentFootprintEntity> {
                    override fun onClick(
                        adapter: BaseQuickAdapter<TalentFootprintEntity, *>,
                        view: View,
                        positionItem: Int
                    ) {
                        // Read at click time, so it gives the current position of the parent row
                        // that owns this grid.
                        val adapterPosition = this@ViewHolder.adapterPosition
                        val outerItem = this@TalentFootprintItemAdapter.getItem(adapterPosition)
                        // This resolves to the child adapter's own flag, which the parent keeps in
                        // step in onBindViewHolder.
                        if (!isGoneRound) {
                            // 获取当前点击的内层项
                            val item = adapter.getItem(positionItem)
                            // Throws if the tapped child is null or its isChecked is null.
                            item?.isChecked = !item?.isChecked!!
                            // 刷新当前项
                            adapter.notifyItemChanged(positionItem)
                            // 更新外层项的确认状态
                            updateParentItemState(adapter, outerItem, adapterPosition)
                        }
                    }
                })
            }
        }
        // 更新外层项状态
        private fun updateParentItemState(
            adapter: BaseQuickAdapter<TalentFootprintEntity, *>,
            item: TalentFootprintEntity?,
            adapterPosition: Int
        ) {
            // The cast holds because the only caller passes the child adapter created above.
            val items = (adapter as TalentFootprintItemAdapter).items
            // 检查所有内层项是否都已选中
            var isParentChecked = true
            // With no children the loop never runs, so the parent ends up checked; a null
            // isChecked on any child throws.
            for (child in items) {
                if (!child.isChecked!!) {
                    isParentChecked = false
                    break
                }
            }

            // 更新外层项状态
            item?.isChecked = isParentChecked
            // 刷新外层项
            notifyItemChanged(adapterPosition)
        }
        init {
            // 只有父项才初始化内层RecyclerView
            if (type != 1) {
                // Child rows inflate the same layout but leave this grid unset, because the branch
                // is skipped for type 1.
                val rv = getView<RecyclerView>(R.id.rv_talent_footprint)
                rv.apply {
                    layoutManager = GridLayoutManager(this@TalentFootprintItemAdapter.context,3)
                    adapter = innerAdapter
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: TalentFootprintEntity?) {
        // Skipped for child adapters and when the flags already match, so the full child refresh
        // runs only after the parent's flag has changed.
        if (type != 1 && holder.innerAdapter.isGoneRound != isGoneRound) {
            holder.innerAdapter.isGoneRound = isGoneRound
            holder.innerAdapter.notifyDataSetChanged()
        }
        // A null item throws here.
        bindSingleItem(holder, item!!)
    }


    private fun bindSingleItem(holder: ViewHolder, item: TalentFootprintEntity) {
        holder.apply {
            // A null isChecked shows the unchecked icon, the same as false.
            setGone(R.id.iv_talent_footprint_round,isGoneRound).setImageResource(
                R.id.iv_talent_footprint_round,
                if (item.isChecked == true) R.mipmap.icon_ps_checkbox_selector_yes else R.mipmap.icon_ps_checkbox_selector_no
            )
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(
                context,
                ImageConfigImpl
                    .builder()
                    .placeholder(R.mipmap.ic_launcher_round)
                    .fallback(R.mipmap.ic_launcher_round)
                    .imageRadius(8)
                    .url("https://images.example/community/2023/12/14/209d7bc60c30c3d43bfb49a4ebd85dfe817025454538445196125-6accb784544121d4_副本.png")
                    .imageView(getView(R.id.iv_talent_footprint_item))
                    .build()
            )

            val s = "¥" + DataTool.isStringToInt("232")
            val ss: SpannableString = SpannableString(s)
            val length = s.length
           // If s reads "¥232", indices 1 to 3 are digits and each gets an 18dp size span (true
           // means dip units), while the currency sign keeps the TextView's own size.
           for (index in 0 until length) {
               if (Character.isDigit(s.get(index))) {//判断字符串中第index位是否为数字
                   ss.setSpan(AbsoluteSizeSpan(18, true), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//给字符串中第index位设置字体大小
               }
           }
            setText(R.id.txt_talent_footprint_title,"破店肥哈海鲜...破店肥哈海鲜...破店肥哈海鲜...")
                .setText(R.id.txt_talent_footprint_num,ss)
        }
    }
}
