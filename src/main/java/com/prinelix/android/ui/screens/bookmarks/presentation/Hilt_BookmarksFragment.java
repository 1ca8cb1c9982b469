/*
 * Hilt base for BookmarksFragment. On attach it wraps the host context in a FragmentContextWrapper
 * once, then runs a one-time injection step through the component that generatedComponent builds
 * lazily with double-checked locking. getContext, the default view model factory and the layout
 * inflater are all routed through Hilt helpers, so callers see the wrapped context rather than the
 * raw one.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation;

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

public abstract class Hilt_BookmarksFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and kept afterwards; while it is still null, no attach has
   * happened yet.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper; while it is false, getContext returns null whenever the
   * underlying fragment context is null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked first read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lets the injection step run at most once, even if both onAttach overloads fire.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The fragment has no members to inject; only the component and the fragment type are checked.
      BookmarksFragment_GeneratedInjector injector = (BookmarksFragment_GeneratedInjector) generatedComponent();
      BookmarksFragment fragment = (BookmarksFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, because the wrapper is still null; on later
    // attaches contextWrapper is compared with the incoming activity.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The fragment has no members to inject; only the component and the fragment type are checked.
      BookmarksFragment_GeneratedInjector injector = (BookmarksFragment_GeneratedInjector) generatedComponent();
      BookmarksFragment fragment = (BookmarksFragment) this;
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() bypasses this class's override, which calls initContextWrapper again
      // and would recurse before the wrapper exists.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // For example, after detach super.getContext() is null; the method then returns null unless
    // the fix flag is set, in which case it returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so views inflated through it
    // see the fragment-linked context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips locking once the manager exists; the second check inside the lock
    // stops two threads from each creating a manager.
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
