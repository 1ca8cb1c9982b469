/*
 * Binds a layout made of a single FragmentContainerView. The constructor stores it as rootView,
 * and getRoot returns that same view, so the root is also the fragment host.
 */
package com.prinelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ViewFragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ViewFragmentContainerBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
