/*
 * A bottom sheet that shows a product's purchase notes: how long it stays valid, its
 * comma-separated unavailable dates, one fixed refund rule row and one row per line of the
 * consumer tips. onCreateDialog builds a BottomSheetDialog at 60% of the screen height and fills
 * it through init. When the sheet is shown, its peek height is set to the sheet's own height so it
 * opens in full. Without a product entity the fragment dismisses itself.
 */
package com.ixbetix.yzapp.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.ProductDetailsAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailsNotesPop extends BottomSheetDialogFragment {

    /**
     * The context given at construction; it is used only to build the two lists' layout managers.
     */
    private final Context getContext;
    private final ProductDetailsEntity entity;

    public ProductDetailsNotesPop(Context context, ProductDetailsEntity entity) {
        this.getContext = context;
        this.entity = entity;
    }

    /**
     * Fragment recreation by the system calls this no-arg constructor, which leaves entity null,
     * so onCreateDialog then dismisses the sheet.
     */
    public ProductDetailsNotesPop() {
        this(null, null);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no product there is nothing to show: the fragment dismisses itself and returns the
        // default dialog without running init.
        if (DataTool.isEmpty(entity)) {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }
        // Without an activity there is nothing to inflate into, so the default dialog is returned
        // unfilled.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_product_details_notes, null);
        dialog.setContentView(view);
        // For example, a screen 2000 px tall gives a content height of 1200 px.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (screenHeight * .6);
        view.setLayoutParams(layoutParams);
        ProductDetailsNotesPop.this.init(dialog);
        // Setting the peek height to the laid-out sheet height makes the collapsed state show the
        // whole sheet. The layout request on the coordinator's parent applies the change.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {
                BottomSheetDialog d = (BottomSheetDialog) dialog1;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        return dialog;
    }

    private void init(Dialog dialog) {
        // Gives the dialog window the color55000 color as its background.
        dialog.getWindow().setBackgroundDrawableResource(R.color.color55000);
        TextView txt_product_details_time = dialog.findViewById(R.id.txt_product_details_time);
        TextView txt_product_details_time_available = dialog.findViewById(R.id.txt_product_details_time_available);
        TextView txt_no_available = dialog.findViewById(R.id.txt_no_available);
        TextView txt_product_details_time_no_available = dialog.findViewById(R.id.txt_product_details_time_no_available);
        txt_product_details_time.setText(MessageFormat.format("购买{0}天内有效", entity.getAvailableSet()));
        txt_product_details_time_available.setText(MessageFormat.format("自购买次日起{0}天，全天可用", DataTool.isNotStringEmpty(entity.getAvailableSet())));
        // Each comma-separated unavailable entry goes on its own line; for example, "a,b" becomes
        // "a\nb\n". When the field is empty, both the label and the value are hidden.
        StringBuffer stringBuffer = new StringBuffer();
        if (DataTool.isNotEmpty(entity.getUnavailableSet())) {
            String[] unavailableSet = entity.getUnavailableSet().split(",");
            for (String s : unavailableSet) {
                stringBuffer.append(s).append("\n");
            }
            txt_product_details_time_no_available.setText(stringBuffer);
        }else {
            txt_no_available.setVisibility(View.GONE);
            txt_product_details_time_no_available.setVisibility(View.GONE);
        }

        RecyclerView rv_product_details_money = dialog.findViewById(R.id.rv_product_details_money);
        RecyclerView rv_product_details_rule = dialog.findViewById(R.id.rv_product_details_rule);
        rv_product_details_money.setLayoutManager(new LinearLayoutManager(getContext));
        ProductDetailsAdapter productDetailsAdapter = new ProductDetailsAdapter(0);
        rv_product_details_money.setAdapter(productDetailsAdapter);
        rv_product_details_rule.setLayoutManager(new LinearLayoutManager(getContext));
        ProductDetailsAdapter productDetailsAdapter1 = new ProductDetailsAdapter(0);
        rv_product_details_rule.setAdapter(productDetailsAdapter1);
        // The money list always holds this single fixed rule row, whatever the product.
        List<ProductDetailsAllEntity> list = new ArrayList<>();
        list.add(new ProductDetailsAllEntity("过期未核销自动退"));
        productDetailsAdapter.submitList(list);
        // One row per line of consumerTips; none when it is null. Java's split drops trailing
        // empty lines.
        String[] consumerTips = entity.getConsumerTips() == null ? new String[0] : entity.getConsumerTips().split("\n");
        List<ProductDetailsAllEntity> list1 = new ArrayList<>();
        for (String s : consumerTips) {
            ProductDetailsAllEntity productDetailsAllEntity = new ProductDetailsAllEntity();
            productDetailsAllEntity.setConsumerTips(s);
            list1.add(productDetailsAllEntity);
        }
        productDetailsAdapter1.submitList(list1);
        // The close button dismisses the whole fragment, not just the dialog.
        dialog.findViewById(R.id.iv_pay_method_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
