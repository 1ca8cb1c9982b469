/*
 * Hilt base class for the bottom-sheet permission dialog, placed between it and
 * CommonBottomSheetDialogCompose. On attach it wraps the host context in a fragment-aware wrapper,
 * lazily builds a single component manager and runs the injection step once. From then on
 * getContext, the layout inflater and the view-model factory all route through that wrapper and
 * component.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation;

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

public abstract class Hilt_NotificationPermissionBottomDialog<VM extends CommonViewModel<?>> extends CommonBottomSheetDialogCompose<VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from the FragmentGetContextFix flag when the wrapper is built. While it is false,
   * getContext returns null once the base context is gone.
   */
  public boolean contextWrapperFixed;

  /**
   * Volatile so that the double-checked creation in generatedComponent hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Makes the injection step run once, even though both onAttach overloads can run for a single
   * attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      NotificationPermissionBottomDialog_GeneratedInjector injector = (NotificationPermissionBottomDialog_GeneratedInjector) generatedComponent();
      // The entry point declares nothing to inject; only the casts and the null check remain.
      NotificationPermissionBottomDialog dialog = (NotificationPermissionBottomDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The existing wrapper must resolve to this same activity, or be null on the first attach. A
    // fragment reattached to another activity fails this check.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      NotificationPermissionBottomDialog_GeneratedInjector injector = (NotificationPermissionBottomDialog_GeneratedInjector) generatedComponent();
      // The entry point declares nothing to inject; only the casts and the null check remain.
      NotificationPermissionBottomDialog dialog = (NotificationPermissionBottomDialog) this;
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before attach the base context is null and the flag is false, so this returns null.
    // After detach with the flag true, it returns the old wrapper instead.
    if (super.getContext() == null && !contextWrapperFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a fresh wrapper, so the views it inflates see a context
    // tied to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips the lock on the common path. The second check, under the lock,
    // stops two threads from creating two managers.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
