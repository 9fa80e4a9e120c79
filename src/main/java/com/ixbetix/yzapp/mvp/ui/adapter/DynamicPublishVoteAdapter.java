package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.VoteOptionListEntity;

import java.util.HashSet;
import java.util.Set;

/**
 * Options of a poll. Type 0 edits them (one text field a row, with a delete icon) and tells the
 * listener whether every option has text. Type 1 shows a published poll: once the user has voted
 * (an option flagged "1") each row shows its votes and the chosen one is highlighted.
 */
public class DynamicPublishVoteAdapter extends BaseQuickAdapter<VoteOptionListEntity, QuickViewHolder> {
    private final int type;
    private final OnTotalFilledListener listener;
    /**
     * Positions whose option has text, rebuilt from the items after every edit.
     */
    private final Set<Integer> filledEditTextPositions = new HashSet<>();

    public DynamicPublishVoteAdapter(int type) {
        this(type, null);
    }

    public DynamicPublishVoteAdapter(int type, OnTotalFilledListener listener) {
        this.type = type;
        this.listener = listener;
    }

    public Set<Integer> getFilledEditTextPositions() {
        return filledEditTextPositions;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(type == 0 ? R.layout.adapter_dynamic_publish_vote : R.layout.adapter_dynamic_vote, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, VoteOptionListEntity item) {
        if (type == 0) {
            holder.setText(R.id.txt_dynamic_publish_vote, "选项" + (position + 1));
            EditText edit = holder.getView(R.id.edit_dynamic_publish_vote);
            // A recycled row still carries the watcher of the option it showed before; it is
            // removed before the text is set, so that option is not overwritten.
            Object old = edit.getTag(R.id.edit_dynamic_publish_vote);
            if (old instanceof TextWatcher) {
                edit.removeTextChangedListener((TextWatcher) old);
            }
            edit.setText(item.getView());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setView(s.toString());
                    notifyFilled();
                }
            };
            edit.addTextChangedListener(watcher);
            edit.setTag(R.id.edit_dynamic_publish_vote, watcher);
        } else {
            boolean voted = false;
            for (VoteOptionListEntity option : getItems()) {
                if ("1".equals(option.getFlag())) {
                    voted = true;
                    break;
                }
            }
            boolean chosen = "1".equals(item.getFlag());
            holder.setText(R.id.txt_dynamic_publish_vote, item.getView())
                    .setText(R.id.txt_dynamic_publish_vote_num, item.getVoteNumber() + "票")
                    .setGone(R.id.txt_dynamic_publish_vote_num, !voted)
                    .setTextColorRes(R.id.txt_dynamic_publish_vote, chosen ? R.color.colorPrimary : R.color.color333)
                    .setTextColorRes(R.id.txt_dynamic_publish_vote_num, chosen ? R.color.colorPrimary : R.color.color999);
        }
    }

    /**
     * Rebuilds the filled positions and reports whether every option has text.
     */
    private void notifyFilled() {
        filledEditTextPositions.clear();
        for (int i = 0; i < getItems().size(); i++) {
            if (DataTool.isNotEmpty(getItems().get(i).getView())) {
                filledEditTextPositions.add(i);
            }
        }
        if (listener != null) {
            listener.onTotalFilledListener(!getItems().isEmpty() && filledEditTextPositions.size() == getItems().size());
        }
    }

    /**
     * Told after each edit whether all options are filled.
     */
    public interface OnTotalFilledListener {
        void onTotalFilledListener(boolean filled);
    }
}
