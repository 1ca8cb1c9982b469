/*
 * Implements Dagger's Factory interface for MemoCardsFromLessonInteractor, carrying Dagger's
 * qualifier and scope metadata, with get() as its single entry point.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation;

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

public abstract class Hilt_MemoCardsFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  /**
   * Set once, together with the wrapper. While it is false, getContext returns null whenever the
   * superclass context is null.
   */
  public boolean contextFixed;

  /**
   * Volatile so that the double-checked lock in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stops the component from being resolved twice when both onAttach overloads run for one attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The fragment has no members to inject; only the component is resolved.
      MemoCardsFragment_GeneratedInjector injector = (MemoCardsFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context fragmentContext = fragmentContextWrapper;
    // The condition holds only when no wrapper exists yet or when the wrapper belongs to the
    // activity now attaching. A fragment reattached to another activity fails it.
    Preconditions.a(fragmentContext == null
                   || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The fragment has no members to inject; only the component is resolved.
      MemoCardsFragment_GeneratedInjector injector = (MemoCardsFragment_GeneratedInjector) generatedComponent();
    }
  }

  /**
   * Builds the wrapper only on the first call. Later calls keep that first context, even after the
   * superclass context changes.
   */
  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Makes a new wrapper on every call, so each inflater clone resolves through this fragment's
    // component.
    return parentInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(parentInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
