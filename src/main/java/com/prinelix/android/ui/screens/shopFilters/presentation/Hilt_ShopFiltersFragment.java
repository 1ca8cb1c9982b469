/*
 * Hilt base class for ShopFiltersFragment that wraps the fragment's context in a
 * FragmentContextWrapper, creates the fragment's Dagger component lazily and supplies Hilt's view
 * model factory. Attaching creates the wrapper once and then, a single time, fetches the component
 * and casts it to ShopFiltersFragment_GeneratedInjector. Later calls to generatedComponent reuse
 * the same manager.
 */
package com.prinelix.android.ui.screens.shopFilters.presentation;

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

public abstract class Hilt_ShopFiltersFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set when the wrapper is created, from FragmentGetContextFix for the host context; when true,
   * getContext returns the wrapper even after the base context becomes null.
   */
  public boolean getContextFixed;

  /**
   * Volatile so the unlocked read in generatedComponent never sees a partly constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes the injection step run only once per instance, even if both onAttach overloads run for
   * the same attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ShopFiltersFragment_GeneratedInjector injector = (ShopFiltersFragment_GeneratedInjector) generatedComponent();
      // The cast requires the concrete instance to be ShopFiltersFragment; any other subclass
      // fails here with ClassCastException.
      ShopFiltersFragment fragment = (ShopFiltersFragment) this;
      // Nothing is injected; only the presence of the injector is checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
    // resolves to this same activity; reattaching the instance to another activity fails the
    // condition.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ShopFiltersFragment_GeneratedInjector injector = (ShopFiltersFragment_GeneratedInjector) generatedComponent();
      ShopFiltersFragment fragment = (ShopFiltersFragment) this;
      // Nothing is injected; only the presence of the injector is checked.
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext because the overridden getContext calls this method and would
      // recurse while contextWrapper is still null.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !getContextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the inflater is built on every call, separate from contextWrapper, and
    // travels with the cloned inflater into every view it inflates.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids taking the lock once the manager exists; the inner check keeps two
    // racing threads from each creating one.
    if (this.componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }
}
