/*
 * Connects the bookmark delete confirmation dialog to Hilt's fragment component. On attach it
 * creates one context wrapper, then resolves the generated component once, guarded by the injected
 * flag. getContext and the layout inflater hand out FragmentContextWrapper instances, so views
 * built by the dialog can reach the fragment's component. The component manager is built lazily
 * under double-checked locking on componentManagerLock. getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's fragment factory.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookmarkDeleteConfirmationDialog extends CommonDialogFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in generatedComponent sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set on the first attach and never cleared, so a fragment that re-attaches does not resolve its
   * entry point again.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableContextWrapper;

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initialize();
    if (!injected) {
      injected = true;
      // The dialog has no members to inject; only the entry point is resolved.
      BookmarkDeleteConfirmationDialog_GeneratedInjector injector = (BookmarkDeleteConfirmationDialog_GeneratedInjector) generatedComponent();
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The first attach always passes because the wrapper is still null. A later attach passes only
    // when the wrapper belongs to the same activity, so a retained fragment moved to a new
    // activity fails here instead of keeping a stale context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initialize();
    if (!injected) {
      injected = true;
      // The dialog has no members to inject; only the entry point is resolved.
      BookmarkDeleteConfirmationDialog_GeneratedInjector injector = (BookmarkDeleteConfirmationDialog_GeneratedInjector) generatedComponent();
    }
  }

  public final void initialize() {
    // Runs its body once per instance. Later calls keep the first wrapper and the first reading of
    // the fix flag.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When detached with the fix enabled, this returns null just as a plain fragment would. With
    // the fix disabled it falls through and returns the cached wrapper, even after detach.
    if (super.getContext() == null && !disableContextWrapper) {
      return null;
    }
    initialize();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fragment wrapper so that inflated views resolve this fragment's
    // component and not only the activity's.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer null test skips the lock once a manager exists. The inner test stops two racing
    // threads from each building a manager.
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
