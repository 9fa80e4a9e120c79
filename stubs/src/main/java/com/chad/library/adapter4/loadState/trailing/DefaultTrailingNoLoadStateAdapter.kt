package com.chad.library.adapter4.loadState.trailing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.R
import com.chad.library.adapter4.loadState.LoadState

/**
 * Stand-in for BRVAH4's DefaultTrailingNoLoadStateAdapter (com.chad.library.adapter4; in no served
 * version): the load-more row at the end of a list, without the "no more data" row once the end is
 * reached. Built on the served TrailingLoadStateAdapter and its layout brvah_trailing_load_more.
 */
class DefaultTrailingNoLoadStateAdapter :
    TrailingLoadStateAdapter<DefaultTrailingNoLoadStateAdapter.TrailingLoadStateVH>(false) {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): TrailingLoadStateVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.brvah_trailing_load_more, parent, false)
        return TrailingLoadStateVH(view).apply {
            loadFailView.setOnClickListener { invokeFailRetry() }
            loadCompleteView.setOnClickListener { invokeLoadMore() }
        }
    }

    override fun onBindViewHolder(holder: TrailingLoadStateVH, loadState: LoadState) {
        holder.loadingView.isVisible = loadState is LoadState.Loading
        holder.loadFailView.isVisible = loadState is LoadState.Error
        holder.loadCompleteView.isVisible = loadState is LoadState.NotLoading && !loadState.endOfPaginationReached
        holder.loadEndView.isVisible = false
    }

    override fun getStateViewType(loadState: LoadState): Int = R.layout.brvah_trailing_load_more

    class TrailingLoadStateVH(view: View) : RecyclerView.ViewHolder(view) {
        val loadingView: View = view.findViewById(R.id.load_more_loading_view)
        val loadFailView: View = view.findViewById(R.id.load_more_load_fail_view)
        val loadCompleteView: View = view.findViewById(R.id.load_more_load_complete_view)
        val loadEndView: View = view.findViewById(R.id.load_more_load_end_view)
    }
}
