/*
 * Adds Hilt fragment support to a DislikeReasonBottomSheetDialog typed by T, VS and VM. The first
 * attach wraps the host context in a FragmentContextWrapper and casts the fragment component to
 * ContentQuestionFeedbackBottomDialog_GeneratedInjector; later calls reuse the wrapper.
 * getContext, onGetLayoutInflater and the default ViewModel factory all go through Hilt types.
 * generatedComponent builds one FragmentComponentManager lazily with double-checked locking.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonBottomSheetDialog;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ContentQuestionFeedbackBottomDialog<T, VS extends DislikeReasonViewState<T>, VM extends DislikeReasonViewModel<T, VS, ?, ?>> extends DislikeReasonBottomSheetDialog<T, VS, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * volatile lets the unlocked null check in generatedComponent see a manager published by another
   * thread without reading a half-built object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the component lookup: whichever onAttach overload runs first flips it, so the second
   * overload for the same attach skips the cast.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members; resolving it only checks the component's type.
      ContentQuestionFeedbackBottomDialog_GeneratedInjector injector = (ContentQuestionFeedbackBottomDialog_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // The condition holds on a first attach, when no wrapper exists, or when the kept wrapper
    // resolves to this same activity. It turns false only for a fragment that keeps its wrapper
    // while attaching to a different activity.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members; resolving it only checks the component's type.
      ContentQuestionFeedbackBottomDialog_GeneratedInjector injector = (ContentQuestionFeedbackBottomDialog_GeneratedInjector) this.generatedComponent();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The fix flag is captured only when the wrapper is first created. With it false, a null base
    // context yields null even if a wrapper survives from an earlier attach; with it true, that
    // wrapper is returned instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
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
