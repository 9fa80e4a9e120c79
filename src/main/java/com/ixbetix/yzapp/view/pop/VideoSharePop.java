/*
 * Builds two horizontal rows from HomeEntity lists in which only the title is shown and every
 * content is empty. One constructor fills the share row, adding image entries when type is 1, and
 * leaves the second row empty. The other constructor shows the three share items plus a two-item
 * action row chosen by authorship. Both rows report to the same listener, so it tells items apart
 * by title. Cancel dismisses the sheet; taps on items do not.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Share sheet. The top row shares (微信好友, 朋友圈, 更多; type 1, products and topics, adds the
 * poster's 分享图片 and 保存图片); for a post the second row holds 置顶/取消置顶 and 删除 for its
 * author, 不感兴趣 and 举报 for anyone else. A tap goes to the listener with the item, whose title
 * names the action; the listener closes the sheet.
 */
public class VideoSharePop extends BasePopupWindow {

    public VideoSharePop(Context context, int type, BaseQuickAdapter.OnItemClickListener<HomeEntity> onItemClickListener) {
        super(context);
        List<HomeEntity> share = shareItems();
        if (type == 1) {
            // Inserting at indices 2 and 3 puts the image entries before 更多, giving 微信好友, 朋友圈,
            // 分享图片, 保存图片, 更多.
            share.add(2, new HomeEntity("分享图片", ""));
            share.add(3, new HomeEntity("保存图片", ""));
        }
        // This empty action list makes init hide the second row.
        init(share, new ArrayList<>(), onItemClickListener);
    }

    public VideoSharePop(Context context, boolean isMyself, String isOwnTop, BaseQuickAdapter.OnItemClickListener<HomeEntity> onItemClickListener) {
        super(context);
        List<HomeEntity> more = new ArrayList<>();
        if (isMyself) {
            // Only the exact string "1" counts as already pinned; null or any other value offers
            // 置顶.
            more.add(new HomeEntity("1".equals(isOwnTop) ? "取消置顶" : "置顶", ""));
            more.add(new HomeEntity("删除", ""));
        } else {
            more.add(new HomeEntity("不感兴趣", ""));
            more.add(new HomeEntity("举报", ""));
        }
        init(shareItems(), more, onItemClickListener);
    }

    /**
     * Each call returns a new list, so the insertions for type 1 never reach another popup's list.
     */
    private static List<HomeEntity> shareItems() {
        List<HomeEntity> share = new ArrayList<>();
        share.add(new HomeEntity("微信好友", ""));
        share.add(new HomeEntity("朋友圈", ""));
        share.add(new HomeEntity("更多", ""));
        return share;
    }

    private void init(List<HomeEntity> share, List<HomeEntity> more, BaseQuickAdapter.OnItemClickListener<HomeEntity> onItemClickListener) {
        setContentView(R.layout.pop_video_share);
        RecyclerView rv_video_share = findViewById(R.id.rv_video_share);
        RecyclerView rv_video_share_more = findViewById(R.id.rv_video_share_more);
        ShareAdapter shareAdapter = new ShareAdapter();
        rv_video_share.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_video_share.setAdapter(shareAdapter);
        shareAdapter.submitList(share);
        // Titles are distinct across both rows, so the shared listener can act on the title alone.
        shareAdapter.setOnItemClickListener(onItemClickListener);
        ShareAdapter moreAdapter = new ShareAdapter();
        rv_video_share_more.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_video_share_more.setAdapter(moreAdapter);
        moreAdapter.submitList(more);
        moreAdapter.setOnItemClickListener(onItemClickListener);
        // GONE rather than INVISIBLE, so an empty action row takes up no height in the sheet.
        rv_video_share_more.setVisibility(more.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.txt_video_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Row adapter that binds only the title into adapter_video_share.
     */
    private static class ShareAdapter extends BaseQuickAdapter<HomeEntity, QuickViewHolder> {

        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.adapter_video_share, parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable HomeEntity item) {
            // The lists built above contain no null items, and this binding depends on that.
            holder.setText(R.id.txt_video_share_title, item.getTitle());
        }
    }
}
