/*
 * Hilt base class for PurchaseDeeplinkFragment. It wraps the fragment's Context so that views and
 * inflaters reach the fragment's Hilt component. It builds that component lazily under a lock and
 * runs injection once, on the first onAttach. The view model factory is routed through Hilt.
 * getContext, the onAttach overloads and onGetLayoutInflater all share contextWrapper, created by
 * initializeContext.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonFlowViewModel;
import com.prinelix.android.arch.presentation.CommonFragmentCompose;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PurchaseDeeplinkFragment<VM extends CommonFlowViewModel<?, ?, ?>> extends CommonFragmentCompose implements
    GeneratedComponentManagerHolder {
  /**
   * Built once by initializeContext from super.getContext(); getContext returns it instead of the
   * raw context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Result of isFragmentGetContextFixDisabled, read when the wrapper is built. While it is false
   * and the fragment has no context, getContext returns null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the injector lookup runs at most once, even when both onAttach overloads fire.
   */
  public boolean injected = false;

  public final void initializeContext() {
    // Returns early once a wrapper exists, so a later attach keeps the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock on the common path. The second check inside the lock stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null. The method then returns null unless
    // contextFixApplied is true, in which case it goes on to wrap.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      PurchaseDeeplinkFragment_GeneratedInjector injector = (PurchaseDeeplinkFragment_GeneratedInjector) generatedComponent();
      PurchaseDeeplinkFragment fragment = (PurchaseDeeplinkFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if an earlier attach built a wrapper whose activity differs
    // from this one, for example when the fragment is reattached to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    if (!injected) {
      injected = true;
      PurchaseDeeplinkFragment_GeneratedInjector injector = (PurchaseDeeplinkFragment_GeneratedInjector) generatedComponent();
      PurchaseDeeplinkFragment fragment = (PurchaseDeeplinkFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fresh wrapper so that views inflated here see this fragment's
    // context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply the view model factory, falling back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
