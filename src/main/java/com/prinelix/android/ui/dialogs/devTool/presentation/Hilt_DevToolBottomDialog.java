/*
 * Adds Hilt fragment support to a CommonBottomSheetDialogCompose. Attach wraps the host context
 * and, once, casts the fragment component to DevToolBottomDialog_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances, and ViewModels default to
 * DefaultViewModelFactories. generatedComponent creates its FragmentComponentManager lazily under
 * a lock.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose;
import com.prinelix.android.arch.presentation.CommonViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DevToolBottomDialog<VM extends CommonViewModel<?>> extends CommonBottomSheetDialogCompose<VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * volatile, so a thread that sees a non-null manager outside the lock also sees it fully built;
   * the double-checked creation in generatedComponent relies on this.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set on the first attach, so the component lookup runs once even when both onAttach overloads
   * fire for one attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members; resolving it only checks the component's type.
      DevToolBottomDialog_GeneratedInjector injector = (DevToolBottomDialog_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // The condition holds on a first attach, when no wrapper exists yet, or when the existing
    // wrapper resolves to this same activity.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members; resolving it only checks the component's type.
      DevToolBottomDialog_GeneratedInjector injector = (DevToolBottomDialog_GeneratedInjector) this.generatedComponent();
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
    // With the flag false, a null base context yields null even if a wrapper survives from an
    // earlier attach; with it true, the wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a new FragmentContextWrapper built from the inflater and
    // this fragment, rather than reusing contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
