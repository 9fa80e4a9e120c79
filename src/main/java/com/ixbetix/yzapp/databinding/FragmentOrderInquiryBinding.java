/*
 * Inflates or wraps the fragment_order_inquiry layout, whose SwipeRefreshLayout root contains the
 * RecyclerView exposed as rvOrderInquiry. Both inflate overloads pass the new tree to bind. bind
 * resolves the single child, failing with its resource name if it is missing, and stores the root
 * under two fields.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;

public final class FragmentOrderInquiryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvOrderInquiry;

  @NonNull
  public final SwipeRefreshLayout srlOrderInquiry;

  private FragmentOrderInquiryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvOrderInquiry, @NonNull SwipeRefreshLayout srlOrderInquiry) {
    this.rootView = rootView;
    this.rvOrderInquiry = rvOrderInquiry;
    this.srlOrderInquiry = srlOrderInquiry;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout params here. Attaching is a separate
    // step, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_order_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderInquiryBinding bind(@NonNull View rootView) {
    // A null result means no child of the root carries rv_order_inquiry, and the exception text
    // names that id, such as package:id/rv_order_inquiry.
    RecyclerView rvOrderInquiry = ViewBindings.findChildViewById(rootView, R.id.rv_order_inquiry);
    if (rvOrderInquiry == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_order_inquiry);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No lookup is needed for the refresh layout because it is the root. This cast makes
    // srlOrderInquiry the same reference as rootView.
    SwipeRefreshLayout srlOrderInquiry = (SwipeRefreshLayout) rootView;

    return new FragmentOrderInquiryBinding((SwipeRefreshLayout) rootView, rvOrderInquiry,
        srlOrderInquiry);
  }
}
