/*
 * A Hilt base class for the automated-question bottom sheet that wraps the fragment's context,
 * builds the fragment component lazily, runs a one-time injection step on attach and routes the
 * default ViewModel factory through Hilt. Both onAttach overloads create the context wrapper
 * before resolving the component, and a shared flag keeps injection to a single run.
 */
package com.prinelix.android.ui.dialogs.automatedQuestion.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonUULABottomSheetDialog;
import com.prinelix.android.arch.presentation.CommonViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AutomatedQuestionBottomSheet<VM extends CommonViewModel<?>> extends CommonUULABottomSheetDialog<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and then returned by every getContext call that does not
   * short-circuit to null.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set together with the wrapper; when it is false, getContext returns null while the base
   * context is null.
   */
  public boolean hasContextWrapper;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so the injection block runs at most once per instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members; resolving it only checks the component and the fragment type.
      AutomatedQuestionBottomSheet_GeneratedInjector injector = (AutomatedQuestionBottomSheet_GeneratedInjector) generatedComponent();
      AutomatedQuestionBottomSheet sheet = (AutomatedQuestionBottomSheet) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach because the wrapper is still null; on a later attach, the wrapper's
    // activity must be the one given.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      AutomatedQuestionBottomSheet_GeneratedInjector injector = (AutomatedQuestionBottomSheet_GeneratedInjector) generatedComponent();
      AutomatedQuestionBottomSheet sheet = (AutomatedQuestionBottomSheet) this;
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, so hasContextWrapper reflects the context seen at
    // that call.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater in a new wrapper tied to this fragment instead of reusing contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is unset, and the inner
    // check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
