/*
 * View binding of fragment_inbox_file_not_found: the layout is a single FrameLayout with no
 * children the code reads, so the binding holds only its root.
 */
package com.prinelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinelix.android.R;

/**
 * Wraps an inflated fragment_inbox_file_not_found layout whose only view the code reads is its
 * root, so inflate builds the tree and bind just casts and stores it.
 */
public final class FragmentInboxFileNotFoundBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private FragmentInboxFileNotFoundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxFileNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only lends layout params; root stays the
    // layout's own root and is attached below when asked.
    View root = inflater.inflate(R.layout.fragment_inbox_file_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxFileNotFoundBinding bind(@NonNull View rootView) {
    // Null is rejected here by name, even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast expects the layout's root to be a FrameLayout; any other type throws
    // ClassCastException.
    return new FragmentInboxFileNotFoundBinding((FrameLayout) rootView);
  }
}
