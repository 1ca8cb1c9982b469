/*
 * Base for DreamUniversityFragment that wraps the fragment's context and connects it to Hilt. Both
 * onAttach overloads build the context wrapper first and then run injection. getContext and
 * onGetLayoutInflater hand out wrappers, so callers and inflated views get a context tied to this
 * fragment. The component manager is created lazily and shared across threads behind
 * componentManagerLock, and injectFragment reaches the injector interface through it.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper;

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

public abstract class Hilt_DreamUniversityFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and then reused; it stays null until an attach, or a
   * getContext call that finds a host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set before the injection step, so when both onAttach overloads run, the second one skips it.
   */
  public boolean injectionDone = false;

  public boolean hasFixedContext;

  /**
   * volatile so a thread that reads it as non-null outside the lock also sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      hasFixedContext = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and hasFixedContext false, this returns null instead of wrapping a null
    // base.
    if (super.getContext() == null && !hasFixedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is built on each call, not the cached contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object x5() {
    // Lazily creates the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.x5();
  }

  protected void injectFragment() {
    if (!injectionDone) {
      injectionDone = true;
      DreamUniversityFragment_GeneratedInjector injector = (DreamUniversityFragment_GeneratedInjector) x5();
      DreamUniversityFragment fragment = (DreamUniversityFragment) this;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }
}
