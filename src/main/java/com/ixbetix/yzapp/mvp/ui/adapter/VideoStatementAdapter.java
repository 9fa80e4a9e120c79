/*
 * Shows plain strings in rows inflated from adapter_video_statement. An optional type picks the
 * styling: type 1 gives light text on a dark background, and any other type keeps the layout's own
 * colours.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;

public class VideoStatementAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    /**
     * Set only by the constructor, so every row of one adapter gets the same styling and recycled
     * views never need to be switched back.
     */
    private int type;
   public VideoStatementAdapter (int type) {
       this.type=type;
    }

    /**
     * Leaves type at 0, so rows keep the layout's default colours.
     */
    public VideoStatementAdapter() {

    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, String s) {
        // type 1 uses the dark style
        if(type==1){
            holder.setTextColorRes(R.id.iv_video_name,R.color.colorF6F6)
                    .setBackgroundResource(R.id.iv_video_name,R.color.color333);
        }
        // The text is set on the same view that the style block may have recoloured.
        holder
                .setText(R.id.iv_video_name,s);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_video_statement,parent);
    }
}
