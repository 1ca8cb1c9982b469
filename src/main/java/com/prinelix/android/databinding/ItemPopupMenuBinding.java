/*
 * Holds the views of one inflated item: a LinearLayout root and the UULATextView inside it. Both
 * are final fields set once by the constructor, and getRoot hands back the root for attaching.
 */
package com.prinelix.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prinelix.android.ui.common.widjets.UULATextView;

public final class ItemPopupMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UULATextView textView;

  /**
   * Both arguments are marked non-null and are stored as given, without checks.
   */
  public ItemPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull UULATextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
