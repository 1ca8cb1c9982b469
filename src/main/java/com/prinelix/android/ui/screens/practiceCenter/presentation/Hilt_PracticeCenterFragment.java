/*
 * Wires PracticeCenterFragment into Hilt. On first attach it wraps the host context and lazily
 * builds a FragmentComponentManager. It then fetches the generated component as the fragment's
 * injector. getContext() hands out the same wrapper, layout inflaters are cloned around a
 * fragment-bound wrapper, and view models get Hilt's default factory. The injected flag makes the
 * injector lookup run once, even when both onAttach overloads fire.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation;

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

public abstract class Hilt_PracticeCenterFragment extends CommonFragmentCompose implements
    GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Created on demand by generatedComponent() under componentLock; volatile so the unlocked first
   * null check sees a fully published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();

    // Both onAttach overloads can run for one attach, so this flag keeps the injector lookup to a
    // single pass.
    if (!injected) {
      injected = true;
      PracticeCenterFragment_GeneratedInjector injector = (PracticeCenterFragment_GeneratedInjector) generatedComponent();
      PracticeCenterFragment fragment = (PracticeCenterFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is built only once, so reattaching to a different activity would leave it
    // pointing at the old one; this check fails instead.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();

    if (!injected) {
      injected = true;
      PracticeCenterFragment_GeneratedInjector injector = (PracticeCenterFragment_GeneratedInjector) generatedComponent();
      PracticeCenterFragment fragment = (PracticeCenterFragment) this;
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
    // With no host context and the flag false, null is returned as a plain Fragment would after
    // detach; otherwise the cached wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a FragmentContextWrapper built around it and this fragment, so
    // views it inflates carry this fragment in their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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
