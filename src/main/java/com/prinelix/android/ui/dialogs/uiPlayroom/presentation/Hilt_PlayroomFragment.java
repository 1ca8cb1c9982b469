/*
 * Makes this fragment base take its context, layout inflater and default ViewModel factory from
 * Hilt's fragment component. On attach the superclass attaches first, then ensureContextWrapper
 * caches one FragmentContextWrapper around the host context, and a one-time step fetches the
 * lazily built component and casts it to PlayroomFragment_GeneratedInjector. getContext hands out
 * the cached wrapper, while onGetLayoutInflater builds a fresh one per inflater. The cached
 * wrapper, the injected flag and the component manager are per-instance state shared by these
 * methods.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation;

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

// Hilt base class that sets up the component context and injection for PlayroomFragment
public abstract class Hilt_PlayroomFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  // Component manager for this fragment, created lazily in generatedComponent()
  public volatile FragmentComponentManager componentManager;

  // Lock for thread-safe creation of componentManager
  public final Object componentManagerLock = new Object();

  // Context wrapper returned by getContext()
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * Read from FragmentGetContextFix once, when the wrapper is built; it stays false until then, so
   * getContext returns null while there is no host context.
   */
  public boolean disableGetContextFix;

  // Whether the injection step has already run
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads share this flag, so the component lookup and casts run once per
    // instance even if both overloads are called.
    if (!injected) {
      injected = true;
      // Nothing is injected; the casts check the component and fragment types
      PlayroomFragment_GeneratedInjector injector = (PlayroomFragment_GeneratedInjector) generatedComponent();
      PlayroomFragment fragment = (PlayroomFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise
    // checkState throws with the given message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing is injected; the casts check the component and fragment types
      PlayroomFragment_GeneratedInjector injector = (PlayroomFragment_GeneratedInjector) generatedComponent();
      PlayroomFragment fragment = (PlayroomFragment) this;
      injector.getClass();
    }
  }

  /**
   * Builds the wrapper and reads the fix flag only on the first call and keeps both afterwards, so
   * it relies on super.getContext() already being set, as it is once super.onAttach has run.
   */
  public final void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the fix not disabled, null is returned instead of a wrapper; with
    // the fix disabled, the cached wrapper is returned even when the host context is null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to DefaultViewModelFactories together with this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made around the inflater on every call instead of reusing the cached one,
    // and the inflater is cloned so the views it inflates get that wrapper as their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, the locked
    // re-read stops two threads from each building one, and the volatile field makes the new
    // manager visible to other threads.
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
