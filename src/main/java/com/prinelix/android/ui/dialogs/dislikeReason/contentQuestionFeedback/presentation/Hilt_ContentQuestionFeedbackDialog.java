/*
 * Gives a DislikeReasonDialog fragment its Hilt wiring. Attach creates the context wrapper once
 * and, guarded by injected, casts the fragment component to
 * ContentQuestionFeedbackDialog_GeneratedInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out Hilt-aware objects. generatedComponent lazily builds
 * a single FragmentComponentManager that all of them share.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonDialog;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ContentQuestionFeedbackDialog<T, VS extends DislikeReasonViewState<T>, VM extends DislikeReasonViewModel<T, VS, ?, ?>> extends DislikeReasonDialog implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * volatile, so the unlocked first check in generatedComponent never sees a partly built manager;
   * creation happens only inside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members; resolving it only checks the component's type.
      ContentQuestionFeedbackDialog_GeneratedInjector injector = (ContentQuestionFeedbackDialog_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // The condition is false only when a wrapper from an earlier attach belongs to a different
    // activity than the one now attaching.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members; resolving it only checks the component's type.
      ContentQuestionFeedbackDialog_GeneratedInjector injector = (ContentQuestionFeedbackDialog_GeneratedInjector) this.generatedComponent();
    }
  }

  public final void ensureContextWrapper() {
    // Created once per fragment instance; later attaches and getContext calls reuse it, and the
    // fix flag is read from the same base context.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper on every call, from the inflater rather than from contextWrapper, so
    // each cloned inflater is bound to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Example: two threads both see null here. One enters the lock and creates the manager; the
    // other then finds it non-null inside the lock and skips creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
