/*
 * Base class that wires a Compose fragment into Hilt. It builds the fragment's component lazily,
 * wraps the host Context and layout inflater so lookups pass through this fragment, and routes
 * ViewModel creation through Hilt's default factory. Whichever onAttach overload runs first
 * creates the context wrapper and sets injected, so later attaches skip the injection step. The
 * component manager is created at most once under componentLock and shared by every
 * generatedComponent call.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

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

public abstract class Hilt_StudentByQrFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Stays null until ensureContextWrapper first runs, then is reused for every getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is built; when true, getContext still returns
   * the wrapper after the host context has gone.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guards against a second injection when both onAttach overloads run for the same attach.
    if (!injected) {
      injected = true;
      // The injector declares no members; it is only resolved and checked.
      StudentByQrFragment_GeneratedInjector injector = (StudentByQrFragment_GeneratedInjector) this.generatedComponent();
      StudentByQrFragment fragment = (StudentByQrFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a reattach to a different activity while an older wrapper still exists; the first
    // attach passes because contextWrapper is null.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members; it is only resolved and checked.
      StudentByQrFragment_GeneratedInjector injector = (StudentByQrFragment_GeneratedInjector) this.generatedComponent();
      StudentByQrFragment fragment = (StudentByQrFragment) this;
      injector.getClass();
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
    // Example: after detach the super context is null, so with contextFixApplied false this
    // returns null, and with it true it returns the old wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater, so views inflated for this fragment resolve
    // its component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second check stops two threads that both saw null from building
    // two managers.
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
