/*
 * Edits a vote made of a title field and a list of option rows held by DynamicPublishVoteAdapter,
 * and returns both to the caller through OnDynamicPublishListener on confirm. The confirm button
 * and icon take the active style only when the adapter reports every option filled and the title
 * has text; iStotalFilled and the title watcher track this together. On confirm each option's view
 * is copied into viewStr. If the popup closes without a confirm, the dismiss listener copies
 * viewStr back into view on the caller's list, undoing edits. The row count is capped by the
 * vote_limit dictionary entry, with a floor of 3.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.model.entity.VoteOptionListEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.DynamicPublishVoteAdapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import razerdp.basepopup.BasePopupWindow;

public class DynamicPublishVotePop extends BasePopupWindow {

    /**
     * The caller's list. Its entities are added to the adapter as they are, and onDismiss restores
     * their view from viewStr when no confirm happened.
     */
    private final List<VoteOptionListEntity> getVoteList;
    /**
     * Last value reported by the adapter's fill callback. The title watcher reads it, so the
     * active style needs both parts to be filled.
     */
    private boolean iStotalFilled = false;
    // 标记是否是列表刷新操作
    private boolean isListRefresh = false;
    public DynamicPublishVotePop(Context context, String vote, List<VoteOptionListEntity> getVoteList, OnDynamicPublishListener onDynamicPublish) {
        super(context);
        this.getVoteList = getVoteList;
        init(vote,getVoteList, onDynamicPublish);
    }

    private void init(String voteContent, List<VoteOptionListEntity> getVoteList, OnDynamicPublishListener onDynamicPublish) {
        setContentView(R.layout.pop_dynamic_publish_vote);

        EditText edittext = findViewById(R.id.edit_dynamic_publish_vote_edit);


        setKeyboardAdaptive(true);
        setKeyboardAdaptionMode(655360);
        // Persisted flag. Once the tip's close icon is tapped it is stored as true, and the tip
        // stays hidden on later openings.
        boolean tip_delete = BaseApplication.getMv().decodeBool("vote_tip_delete", false);
        View view_tip = findViewById(R.id.view_tip);
        if (!tip_delete)
            view_tip.setVisibility(View.VISIBLE);
        else
            view_tip.setVisibility(View.GONE);
        ImageView iv_icon = findViewById(R.id.iv_dynamic_publish_vote_icon);
        final MaterialButton button_order_details_two = findViewById(R.id.button_order_details_two);


        RecyclerView rv = findViewById(R.id.rv_dynamic_publish_vote);
        ArmsUtils.configRecyclerView(rv, new LinearLayoutManager(getContext()));
        // Fill callback from the adapter. The style is refreshed only when the title has text, so
        // an empty title keeps whatever style was set before.
        DynamicPublishVoteAdapter adapter = new DynamicPublishVoteAdapter(0, filled -> {
            iStotalFilled = filled;
            if (DataTool.isNotEmpty(edittext.getText().toString())) {
                isTijiao(iv_icon, button_order_details_two, iStotalFilled);
            }
        });
        rv.setAdapter(adapter);
        edittext.setText(voteContent);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the adapter callback: while not every option is filled, title edits
                // leave the style unchanged.
                if (iStotalFilled)
                    isTijiao(iv_icon, button_order_details_two, DataTool.isNotEmpty(s));
            }
        });
        // Existing options are reused. Otherwise two empty rows are seeded.
        if (DataTool.isNotEmpty(getVoteList) && !getVoteList.isEmpty()) {
            getVoteList.forEach(adapter::add);
        } else {
            adapter.add(new VoteOptionListEntity());
            adapter.add(new VoteOptionListEntity());
        }

        TextView txt_add = findViewById(R.id.txt_rv_dynamic_publish_vote_add);

        // The dictionary must hold vote_limit with a string form that parses as an int, or
        // parseInt throws. d is the row cap: a limit of 2 gives 3, and a limit of 6 gives 6.
        int voteLimit = Integer.parseInt(String.valueOf(AppInfo.getInstance().getDictmap().get("vote_limit")));
        int d = voteLimit < 4 ? 3 : voteLimit;
        if (adapter.getItems().size()>=d){
            txt_add.setVisibility(View.GONE);
        }

        adapter.addOnItemChildClickListener(R.id.iv_dynamic_publish_vote_delete,((adapter1, view, position) -> {
            // The filled-position record is updated with the same position before the row is
            // removed. A deletion always frees room, so the add text reappears.
            adapter.getFilledEditTextPositions().remove(position);
            adapter.removeAt(position);
            adapter.notifyDataSetChanged();
            txt_add.setVisibility(View.VISIBLE);
        }));


        button_order_details_two.setOnClickListener(v -> {
            // AtomicBoolean lets the lambda below change the flag. Here true means every option
            // has a view.
            AtomicBoolean isNull = new AtomicBoolean(true);
            String txt = edittext.getText().toString();
            if(DataTool.isEmpty(txt)){
                ArmsUtils.makeText(getContext(),"请填写投票标题");
            }else {
                adapter.getItems().forEach(item -> {
                    if (DataTool.isEmpty(item.getView())) {
                        ArmsUtils.makeText(getContext(), "请填写全部观点");
                        isNull.set(false);
                    }
                });
                if (isNull.get()) {
                    isListRefresh = true;
                    // Snapshots each option's current view into viewStr, and isListRefresh is set
                    // so that onDismiss skips the rollback.
                    adapter.getItems().forEach(item -> item.setViewStr(item.getView()));
                    onDynamicPublish.onDynamicPublishListener(txt, adapter.getItems());
                    dismiss();
                }
            }
        });


        txt_add.setOnClickListener(v -> {
            // Checked before adding. With d = 3 and two rows the text hides, and the add brings
            // the count to 3. A new row is empty, so the button drops back to the inactive style.
            if(adapter.getItems().size() >= d - 1){
                txt_add.setVisibility(View.GONE);
            }
            isTijiao(iv_icon, button_order_details_two, false);
            adapter.add(new VoteOptionListEntity());
            rv.scrollToPosition(adapter.getItems().size() - 1);
        });
        findViewById(R.id.iv_vote_close).setOnClickListener(v -> dismiss());
        // 删除tip，以后不再提示
        findViewById(R.id.iv_tip_delete).setOnClickListener(v -> {
            MyApplication.getMv().encode("vote_tip_delete", true);
            view_tip.setVisibility(View.GONE);
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

                // Runs on every dismissal, including after confirm or the close icon. Only confirm
                // sets isListRefresh.
                if (!isListRefresh && getVoteList != null)
                    getVoteList.forEach(item -> item.setView(item.getViewStr()));

            }
        });
    }

    /**
     * true selects the white-on-primary button and the active icon; false selects the grey button
     * and the inactive icon.
     */
    private void isTijiao(ImageView iv_icon, MaterialButton button_order_details_two, boolean aBoolean) {
        if (aBoolean) {
            setButtonColor(button_order_details_two, R.color.white, R.color.colorPrimary);
            iv_icon.setImageResource(R.mipmap.icon_dynamic_publish_vote);
        } else {
            setButtonColor(button_order_details_two, R.color.color999, R.color.coloree6e6);
            iv_icon.setImageResource(R.mipmap.icon_dynamic_publish_vote_no);
        }
    }

    private void setButtonColor(MaterialButton button, int textColor, int buttonColor) {
        button.setTextColor(ContextCompat.getColor(getContext(), textColor));
        button.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), buttonColor));
    }


    public interface OnDynamicPublishListener {
        void onDynamicPublishListener(String vote, List<VoteOptionListEntity> entityList);
    }
}
