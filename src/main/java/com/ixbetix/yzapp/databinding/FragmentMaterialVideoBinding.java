/*
 * Inflates or wraps the fragment_material_video layout, a SwipeRefreshLayout root holding a
 * RecyclerView and an included block exposed as its own EmptyDataNullBinding. bind resolves the
 * included view first and wraps it, then finds the list, then reuses the root as the refresh
 * layout. A missing child stops the process with a NullPointerException that carries the child's
 * resource name.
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

public final class FragmentMaterialVideoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyDataNullBinding emptyDataNull;

  @NonNull
  public final RecyclerView rvMateraVideo;

  @NonNull
  public final SwipeRefreshLayout srlMaterial;

  private FragmentMaterialVideoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyDataNullBinding emptyDataNull, @NonNull RecyclerView rvMateraVideo,
      @NonNull SwipeRefreshLayout srlMaterial) {
    this.rootView = rootView;
    this.emptyDataNull = emptyDataNull;
    this.rvMateraVideo = rvMateraVideo;
    this.srlMaterial = srlMaterial;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the parent is used only for layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_material_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_data_null;
      // This view is fetched as a plain View because it is not stored directly. It is wrapped in
      // the nested binding on the next step.
      View emptyDataNull = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataNull == null) {
        break missingId;
      }
      // The nested binding runs before rv_matera_video is looked up. The field therefore holds
      // this wrapper rather than the raw view, and callers reach the included views through it.
      EmptyDataNullBinding binding_emptyDataNull = EmptyDataNullBinding.bind(emptyDataNull);

      id = R.id.rv_matera_video;
      RecyclerView rvMateraVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvMateraVideo == null) {
        break missingId;
      }

      // The refresh layout is the layout root, so it is obtained by a cast rather than a child
      // lookup. srlMaterial and rootView end up as the same object.
      SwipeRefreshLayout srlMaterial = (SwipeRefreshLayout) rootView;

      return new FragmentMaterialVideoBinding((SwipeRefreshLayout) rootView, binding_emptyDataNull,
          rvMateraVideo, srlMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
