/*
 * Base class for CourseFragment that connects it to Hilt. It lazily builds one
 * FragmentComponentManager and returns that manager's component. It wraps the host context in a
 * single FragmentContextWrapper, which getContext() and both onAttach overloads share, and it
 * gives inflated views a wrapper of their own. The injected flag lets the attach-time injection
 * step run at most once per instance, and the manager is created under a lock so that concurrent
 * callers all see the same one.
 */
package com.prinelix.android.ui.screens.course.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonFragmentCompose;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CourseFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Written once under lock and read without it; volatile makes the finished reference visible to
   * threads that skip the synchronized block.
   */
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set only when the wrapper is created; when it is true, getContext() keeps returning the
   * existing wrapper even after the superclass context turns null.
   */
  public boolean contextFixApplied;

  public final Object lock = new Object();

  public boolean injected = false;

  @Nullable
  @Override
  public final Context getContext() {
    // With no host context and the fix flag false, callers get null rather than a wrapper; in
    // every other case the cached wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Only the first call does any work, so the wrapper and the fix flag both reflect the context
    // present at that moment.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both overloads may run for a single attach, so this shared flag lets only the first of them
    // perform the injection step.
    if (!injected) {
      injected = true;
      CourseFragment_GeneratedInjector injector = (CourseFragment_GeneratedInjector) generatedComponent();
      CourseFragment fragment = (CourseFragment) this;
      // null check on the injector
      injector.getClass();
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    Context wrapperOfActivity = contextWrapper;
    // On the first attach no wrapper exists yet and the condition passes; on a later attach, the
    // existing wrapper passed through FragmentComponentManager.b must equal this same activity.
    Preconditions.a(
        wrapperOfActivity == null || FragmentComponentManager.b(wrapperOfActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // This runs after the check, so the comparison sees the wrapper from any earlier attach rather
    // than a freshly built one.
    initContextWrapper();
    if (!injected) {
      injected = true;
      CourseFragment_GeneratedInjector injector = (CourseFragment_GeneratedInjector) generatedComponent();
      CourseFragment fragment = (CourseFragment) this;
      // null check on the injector
      injector.getClass();
    }
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on every call rather than reusing contextWrapper, and the inflater is
    // cloned, so the inflater from the superclass is not altered.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
