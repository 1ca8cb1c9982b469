/*
 * View binding of fragment_inbox_expired_subscription: the root and the subscribe button, the one
 * child TabletInboxExpiredSubscriptionFragment reads.
 */
package com.prinelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelix.android.R;

/**
 * Wraps an inflated fragment_inbox_expired_subscription layout. inflate builds the view tree and
 * passes it to bind, which finds btnSubscribe and throws when it is absent. getRoot hands back the
 * FrameLayout root.
 */
public final class FragmentInboxExpiredSubscriptionBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnSubscribe;

  private FragmentInboxExpiredSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull View btnSubscribe) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxExpiredSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. Any attaching
    // happens below, which keeps root as the layout's own root, the view bind receives.
    View root = inflater.inflate(R.layout.fragment_inbox_expired_subscription, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxExpiredSubscriptionBinding bind(@NonNull View rootView) {
    int id = R.id.btnSubscribe;
    View btnSubscribe = ViewBindings.findChildViewById(rootView, id);
    if (btnSubscribe == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message names the missing view by its resource name, looked up through rootView's
      // resources.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast expects the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new FragmentInboxExpiredSubscriptionBinding((FrameLayout) rootView, btnSubscribe);
  }
}
