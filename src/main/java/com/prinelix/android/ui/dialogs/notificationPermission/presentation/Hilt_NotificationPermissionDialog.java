/*
 * Hilt base class for the plain permission dialog over CommonDialogFragmentCompose, with the same
 * attach, context and component handling as the bottom-sheet base. The first onAttach creates the
 * context wrapper and triggers the one-time injection. getContext and onGetLayoutInflater return
 * wrappers, and generatedComponent lazily builds one FragmentComponentManager shared by injection
 * and the view-model factory.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose;
import com.prinelix.android.arch.presentation.CommonFlowViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotificationPermissionDialog<VM extends CommonFlowViewModel<?, ?, ?>> extends CommonDialogFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach or getContext call with a usable base, and is then kept for
   * the fragment's life.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperFixed;

  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Stays true after the first injection, so a second attach, or the nested call between the two
   * onAttach overloads, skips the component lookup.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      NotificationPermissionDialog_GeneratedInjector injector = (NotificationPermissionDialog_GeneratedInjector) generatedComponent();
      // The entry point declares nothing to inject; only the casts and the null check remain.
      NotificationPermissionDialog dialog = (NotificationPermissionDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The check passes on the first attach because the wrapper is still null. On a later attach,
    // the wrapper's activity must be the one now given.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      NotificationPermissionDialog_GeneratedInjector injector = (NotificationPermissionDialog_GeneratedInjector) generatedComponent();
      // The entry point declares nothing to inject; only the casts and the null check remain.
      NotificationPermissionDialog dialog = (NotificationPermissionDialog) this;
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    // The wrapper and the flag are set together exactly once, so later changes to the base context
    // do not replace the wrapper.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returning null here keeps the usual Fragment contract of a null context while detached,
    // unless the get-context fix flag was disabled.
    if (super.getContext() == null && !contextWrapperFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field gives every caller the same manager, created at
    // most once.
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
    // Passes the parent's view-model factory into Hilt's fragment factory, which view-model
    // lookups on this dialog then use.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
