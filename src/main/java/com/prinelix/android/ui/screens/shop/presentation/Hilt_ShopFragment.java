/*
 * Hilt base class for ShopFragment that wraps the fragment's context in a FragmentContextWrapper,
 * builds the fragment's Dagger component on demand and supplies Hilt's view model factory. On
 * attach it creates the wrapper once, then fetches the component and casts it to
 * ShopFragment_GeneratedInjector a single time. The component manager is created on first request
 * and shared by all later calls.
 */
package com.prinelix.android.ui.screens.shop.presentation;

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

public abstract class Hilt_ShopFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix reports the fix disabled for the host context; getContext then
   * keeps returning the wrapper after the base context is gone.
   */
  public boolean getContextFixed;

  /**
   * Volatile so a thread that sees a non-null manager in generatedComponent also sees it fully
   * constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards the injection step so it runs only once, even when both onAttach overloads run for the
   * same attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ShopFragment_GeneratedInjector injector = (ShopFragment_GeneratedInjector) generatedComponent();
      ShopFragment fragment = (ShopFragment) this;
      // Nothing is injected; only the presence of the injector is checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The condition holds on the first attach, when no wrapper exists yet, or when the activity
    // found from the existing wrapper is the one now attaching; it fails when this instance is
    // attached to a different activity.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ShopFragment_GeneratedInjector injector = (ShopFragment_GeneratedInjector) generatedComponent();
      ShopFragment fragment = (ShopFragment) this;
      // Nothing is injected; only the presence of the injector is checked.
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext rather than the overridden getContext, which calls this method and
      // would recurse while the wrapper is still null.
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
    // Builds a fresh wrapper around the inflater on every call instead of reusing contextWrapper,
    // and the cloned inflater carries it to each view inflated for this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips synchronization once the manager exists,
    // and the locked check stops two threads from each creating one.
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
