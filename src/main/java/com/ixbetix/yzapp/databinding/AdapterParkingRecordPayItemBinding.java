/*
 * Wraps the adapter_parking_record_pay_item layout, whose root is a RelativeLayout, and gives
 * typed access to one LinearLayout and six text views beneath it. Both inflate overloads create
 * the tree and pass it to bind. bind looks up the seven ids in a fixed order and throws at the
 * first one it cannot find. Any binding that is returned therefore has all seven fields set.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class AdapterParkingRecordPayItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from id end; it is looked up first, so it is reported even when later views are also
     * missing.
     */
    @NonNull
    public final LinearLayout end;
    @NonNull
    public final TextView tvTitlePack;
    @NonNull
    public final TextView txtPackDealCarNumber;
    @NonNull
    public final TextView txtPackDealMoney;
    @NonNull
    public final TextView txtPackDealMoneyMidou;
    @NonNull
    public final TextView txtPackDealPayTime;
    @NonNull
    public final TextView txtPackDealType;

    /**
     * Private, so bind is the only path to an instance, and it passes views that are already
     * checked for null.
     */
    private AdapterParkingRecordPayItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout end, @NonNull TextView tvTitlePack,
            @NonNull TextView txtPackDealCarNumber, @NonNull TextView txtPackDealMoney,
            @NonNull TextView txtPackDealMoneyMidou, @NonNull TextView txtPackDealPayTime,
            @NonNull TextView txtPackDealType) {
        this.rootView = rootView;
        this.end = end;
        this.tvTitlePack = tvTitlePack;
        this.txtPackDealCarNumber = txtPackDealCarNumber;
        this.txtPackDealMoney = txtPackDealMoney;
        this.txtPackDealMoneyMidou = txtPackDealMoneyMidou;
        this.txtPackDealPayTime = txtPackDealPayTime;
        this.txtPackDealType = txtPackDealType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterParkingRecordPayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterParkingRecordPayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is this item's root; a given
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.adapter_parking_record_pay_item, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterParkingRecordPayItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // A miss breaks out of this labeled block to the error code below, while id still holds
        // the id of the view not found.
        missingId: {
            // Each id is stored before its lookup, so the value left in id after a break is always
            // the one that failed.
            id = R.id.end;
            LinearLayout end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.tv_title_pack;
            TextView tvTitlePack = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePack == null) {
                break missingId;
            }

            id = R.id.txt_pack_deal_car_number;
            TextView txtPackDealCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtPackDealCarNumber == null) {
                break missingId;
            }

            id = R.id.txt_pack_deal_money;
            TextView txtPackDealMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtPackDealMoney == null) {
                break missingId;
            }

            id = R.id.txt_pack_deal_money_midou;
            TextView txtPackDealMoneyMidou = ViewBindings.findChildViewById(rootView, id);
            if (txtPackDealMoneyMidou == null) {
                break missingId;
            }

            id = R.id.txt_pack_deal_pay_time;
            TextView txtPackDealPayTime = ViewBindings.findChildViewById(rootView, id);
            if (txtPackDealPayTime == null) {
                break missingId;
            }

            id = R.id.txt_pack_deal_type;
            TextView txtPackDealType = ViewBindings.findChildViewById(rootView, id);
            if (txtPackDealType == null) {
                break missingId;
            }

            // The cast assumes that the layout root is a RelativeLayout; another root type throws
            // ClassCastException after all children were found.
            return new AdapterParkingRecordPayItemBinding((RelativeLayout) rootView, end, tvTitlePack,
                    txtPackDealCarNumber, txtPackDealMoney, txtPackDealMoneyMidou,
                    txtPackDealPayTime, txtPackDealType);
        }
        // Resolves the int id to its full resource name so the message states which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException; no binding is returned when any view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
