/*
 * Shows a bottom sheet with a coupon's pickup, usage and coupon remarks taken from a
 * CouponsResultEntity. onCreateDialog inflates activity_coupons_result_pop and has init fill the
 * three text views. On show, it makes the sheet container transparent and sets the peek height to
 * 53% of screen height.
 */
package com.ixbetix.yzapp.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;

public class CouponsResultPop extends BottomSheetDialogFragment {

    private Context context;

    /**
     * The only data source for the sheet; the custom dialog is built only when this is non-empty.
     */
    private CouponsResultEntity entity;

    public CouponsResultPop(Context context, CouponsResultEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    /**
     * Fragments are re-created through the no-arg constructor, which leaves context and entity
     * unset, so onCreateDialog takes the dismiss branch.
     */
    public CouponsResultPop() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme used by super.onCreateDialog, which is what both early-return branches hand back.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // With no coupon there is nothing to show: the fragment dismisses itself and returns the
        // default dialog without running init.
        if (DataTool.isEmpty(entity)) {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }

        // Inflating the custom layout needs the activity, so without one the default dialog is
        // returned.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.activity_coupons_result_pop, null));
        init(dialog);
        // Peek height is 53% of the screen, e.g. 2000 px gives 1060 px; requestLayout on the
        // coordinator's parent makes the new height take effect.
        dialog.setOnShowListener((DialogInterface.OnShowListener) dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior.from(bottomSheet).setPeekHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.53));
            coordinatorLayout.getParent().requestLayout();
        });
        return dialog;
    }

    private void init(Dialog dialog) {

        TextView txtPick = dialog.findViewById(R.id.txt_coupons_result_pick);
        TextView txtUseThe = dialog.findViewById(R.id.txt_coupons_result_usethe);
        TextView txtCoupons = dialog.findViewById(R.id.txt_coupons_result_coupons);
        // Closes the dialog directly through its own dismiss rather than through the fragment.
        dialog.findViewById(R.id.iv_video_reporting_close).setOnClickListener(v -> dialog.dismiss());

        // Each remark is passed with "无" as its fallback text.
        txtPick.setText(DataTool.isNotStringEmpty(entity.getGetRemark(),"无"));
        txtUseThe.setText(DataTool.isNotStringEmpty(entity.getUseRemark(),"无"));
        txtCoupons.setText(DataTool.isNotStringEmpty(entity.getCouponRemark(),"无"));


    }
}
