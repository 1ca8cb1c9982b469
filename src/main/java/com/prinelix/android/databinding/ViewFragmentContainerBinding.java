/*
 * Binds a layout made of a single FragmentContainerView. The constructor stores it as rootView,
 * and getRoot returns that same view, so the root is also the fragment host.
 */
package com.prinelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.prinelix.android.R;

public final class ViewFragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ViewFragmentContainerBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ViewFragmentContainerBinding((FragmentContainerView) root);
  }
}
