/*
 * Hilt base class for CourseUnifiedPracticeFragment. On attach it wraps the host context and
 * lazily builds a FragmentComponentManager, then runs injection once through the generated entry
 * point. getContext and onGetLayoutInflater hand out FragmentContextWrapper instances, so views
 * and lookups reach the fragment's component. The default ViewModel factory is routed through
 * Hilt's fragment factory. Both onAttach overloads share the injected flag and contextWrapper, so
 * whichever runs first does the work and the other only repeats the cheap checks.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonFragmentCompose;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link CourseUnifiedPracticeFragment}.
 */
public abstract class Hilt_CourseUnifiedPracticeFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and then reused. getContext returns this wrapper rather than
   * the raw host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built. When
   * it is true, getContext keeps returning the wrapper even after super.getContext() becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that a thread which sees a non-null value in the unlocked check in
   * generatedComponent also sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection happens only on the first attach. A later call to either overload finds injected
    // already true and skips it.
    if (!injected) {
      injected = true;
      CourseUnifiedPracticeFragment_GeneratedInjector injector = (CourseUnifiedPracticeFragment_GeneratedInjector) generatedComponent();
      CourseUnifiedPracticeFragment fragment = (CourseUnifiedPracticeFragment) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, because the wrapper is built
    // once and stays bound to the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      CourseUnifiedPracticeFragment_GeneratedInjector injector = (CourseUnifiedPracticeFragment_GeneratedInjector) generatedComponent();
      CourseUnifiedPracticeFragment fragment = (CourseUnifiedPracticeFragment) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    // The null check keeps the first wrapper, so a second attach does not replace it or re-read
    // the flag.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without the flag set, a detached fragment reports a null context like a plain Fragment. It
    // does not hand back a wrapper around a dead context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper, so views inflated for this fragment can reach its
    // component through their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory, so Hilt-bound view models are created by
    // the component and all others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: only the first caller builds the manager under the lock, and later
      // callers return it without locking.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
