/*
 * Shows refund reasons in a single-select list and reports the chosen reason's label and code. A
 * row tap sets the checked flags directly on the entities of the list passed in and refreshes the
 * adapter, which shows that same list. The confirm button calls the listener for each checked
 * entry and closes, or shows a prompt and stays open when nothing is checked.
 */
package com.ixbetix.yzapp.view.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.PopOrderRefundAdapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import razerdp.basepopup.BasePopupWindow;

public class OrderRefundPop extends BasePopupWindow {
    /**
     * Set only by the four-argument constructor, before init reads it; null or empty keeps the
     * layout's own title.
     */
    private String title;

    public OrderRefundPop(Context context, List<OrderRefundEntity> list, OnOrderRefundListener onOrderRefundListener) {
        super(context);
        init(list, onOrderRefundListener);
    }

    public OrderRefundPop(Context context, String title, List<OrderRefundEntity> list, OnOrderRefundListener onOrderRefundListener) {
        super(context);
        // Assigned before init because init reads it.
        this.title = title;
        init(list, onOrderRefundListener);
    }


    /**
     * 初始化
     */
    private void init(List<OrderRefundEntity> list, OnOrderRefundListener onOrderRefundListener) {
        setContentView(R.layout.pop_order_refund);
        RecyclerView rv_order_refund = findViewById(R.id.rv_order_refund);
        TextView view = findViewById(R.id.tv_title);
        if (ObjectUtils.isNotEmpty(title))
            view.setText(title);
        rv_order_refund.setLayoutManager(new LinearLayoutManager(getContext()));
        PopOrderRefundAdapter popOrderRefundAdapter = new PopOrderRefundAdapter();
        rv_order_refund.setAdapter(popOrderRefundAdapter);
        // The adapter shows the same list object the click handlers change, so flags set there
        // appear after the refresh.
        popOrderRefundAdapter.submitList(list);
        popOrderRefundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OrderRefundEntity>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(BaseQuickAdapter<OrderRefundEntity, ?> baseQuickAdapter, View view, int i) {
                // Clearing every flag first keeps at most one checked; tapping row 2 after row 0
                // leaves only row 2 checked, and both rows need redrawing, hence the full refresh.
                list.forEach(e -> e.setChecked(false));
                list.get(i).setChecked(true);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Closes without calling the listener, as the close icon does.
        findViewById(R.id.button_order_refund_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.button_order_refund_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A lambda cannot reassign a local boolean, so this holder records whether any
                // entry was checked.
                AtomicBoolean ab = new AtomicBoolean(false);
                list.forEach(e -> {
                    if (e.isChecked()) {
                        ab.set(true);
                        // Called once per checked entry; after row taps that is one, though a list
                        // passed in with several flags set would report each of them.
                        onOrderRefundListener.onOrderRefundListener(e.getDictLabel(), e.getDictCode());
                    }
                });
                // Closes only after a reason was reported; otherwise the toast shows and the popup
                // stays open.
                if (ab.get())
                    dismiss();
                else
                    ArmsUtils.makeText(getContext(), "请选择退款原因");
            }
        });
    }


    public interface OnOrderRefundListener {
        void onOrderRefundListener(String title, String code);

    }
}
