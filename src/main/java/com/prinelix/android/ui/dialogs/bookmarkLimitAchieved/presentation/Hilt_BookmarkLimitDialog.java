/*
 * Connects the bookmark limit dialog to Hilt's fragment component. Attaching creates a single
 * context wrapper and then resolves the generated component once, which the injected flag guards.
 * getContext and onGetLayoutInflater expose FragmentContextWrapper instances so that the dialog's
 * views can reach the fragment component. The component manager is created on first use under
 * double-checked locking. The default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation;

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

public abstract class Hilt_BookmarkLimitDialog extends CommonDialogFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the lock-free null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true on the first attach and never reset, so re-attaching does not repeat the entry
   * point lookup.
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
      BookmarkLimitDialog_GeneratedInjector injector = (BookmarkLimitDialog_GeneratedInjector) generatedComponent();
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // This passes on the first attach, while the wrapper is null. Afterwards it requires that the
    // wrapper's activity is the one now attaching, which makes a retained fragment on a new
    // activity fail immediately.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initialize();
    if (!injected) {
      injected = true;
      // The dialog has no members to inject; only the entry point is resolved.
      BookmarkLimitDialog_GeneratedInjector injector = (BookmarkLimitDialog_GeneratedInjector) generatedComponent();
    }
  }

  public final void initialize() {
    // Only the first call builds the wrapper and reads the fix flag; later calls reuse both.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment reports a null context. With it disabled, the
    // cached wrapper is still returned after detach.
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
    // The clone wraps the inflater so that views inflated for this dialog resolve the fragment
    // component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first test avoids locking once the manager exists. The second test, made under the lock,
    // ensures only one manager is ever built.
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
