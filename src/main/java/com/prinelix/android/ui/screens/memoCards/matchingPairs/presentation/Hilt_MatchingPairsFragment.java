/*
 * Base class that connects MatchingPairsFragment to Hilt. On the first attach it obtains the
 * fragment component and casts it to the fragment's injector entry point. It wraps the fragment's
 * context and layout inflater in ViewComponentManager.FragmentContextWrapper. The component
 * manager is created lazily under a lock and then shared by every later generatedComponent() call.
 * ensureContextWrapper builds the context wrapper once, and getContext reuses it, while the
 * injected flag keeps the two onAttach overloads from repeating this work.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonFragmentCompose;

import java.util.Objects;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MatchingPairsFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper around the base fragment context and returned by getContext
   * from then on. Nothing in this class clears it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is created. When it is true, getContext keeps
   * returning the wrapper even while the base context is null.
   */
  public boolean disableContextFix;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by whichever onAttach overload runs first, so the injector lookup happens only once per
   * fragment instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject; only the casts and the null check remain.
      MatchingPairsFragment_GeneratedInjector injector = (MatchingPairsFragment_GeneratedInjector) generatedComponent();
      // This cast throws ClassCastException unless the concrete object is a MatchingPairsFragment.
      // Likewise, the cast above needs the component to implement the injector interface.
      MatchingPairsFragment fragment = (MatchingPairsFragment) this;
      Objects.requireNonNull(injector);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The condition holds on a first attach, when no wrapper exists yet, or when the wrapper
    // resolves to this same activity. A fragment re-attached to a different activity breaks it.
    Preconditions.a((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject; only the casts and the null check remain.
      MatchingPairsFragment_GeneratedInjector injector = (MatchingPairsFragment_GeneratedInjector) generatedComponent();
      MatchingPairsFragment fragment = (MatchingPairsFragment) this;
      Objects.requireNonNull(injector);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the base context is gone and the fix is enabled, this returns null as the plain
    // Fragment would. Otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory to DefaultViewModelFactories.getFragmentFactory and returns the
    // factory it builds in place of the base one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the supplied inflater in a new FragmentContextWrapper tied to this fragment,
    // so views inflated here see that context instead of the inflater's own.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the fragment component manager and returns its component.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads that both saw null from creating two managers.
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
