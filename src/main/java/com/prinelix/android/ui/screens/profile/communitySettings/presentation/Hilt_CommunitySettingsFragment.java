/*
 * Base for CommunitySettingsFragment that ties it into Hilt: on attach it wraps the host context
 * in a FragmentContextWrapper, runs the one-time injection step, and lazily builds the
 * FragmentComponentManager that supplies the component. getContext, the layout inflater and the
 * default ViewModel factory all go through that wrapper or manager, so views and view models see
 * the fragment's component. componentContext, injected and componentManager are shared state that
 * is set once and then reused across calls.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation;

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

public abstract class Hilt_CommunitySettingsFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and then kept; the Activity overload of onAttach compares
   * the activity behind it with the newly passed activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once together with the
   * wrapper; getContext uses it to decide whether a detached fragment returns null.
   */
  public boolean fragmentGetContextFix;

  /**
   * Declared volatile so the double-checked lock in generatedComponent publishes a fully built
   * manager to threads that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes the injection step in either onAttach overload run only once per instance, even when
   * both overloads are called.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Must come after super.onAttach, so that super.getContext already returns the host context
    // the wrapper is built around.
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject; only its presence is checked.
      CommunitySettingsFragment_GeneratedInjector injector = (CommunitySettingsFragment_GeneratedInjector) generatedComponent();
      CommunitySettingsFragment fragment = (CommunitySettingsFragment) this;
      injector.getClass();
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    // The condition holds on the first attach, when the wrapper is still null, or when the
    // wrapper's activity is the same one passed in; a fragment re-attached to a different activity
    // fails it.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      CommunitySettingsFragment_GeneratedInjector injector = (CommunitySettingsFragment_GeneratedInjector) generatedComponent();
      CommunitySettingsFragment fragment = (CommunitySettingsFragment) this;
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    // The null check turns later calls into no-ops, so the wrapper and the fix flag both come from
    // the first context seen.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Detached means super.getContext is null: with the fix flag false this returns null, while
    // with it true the existing wrapper is returned even though the fragment is detached.
    if (super.getContext() == null && !fragmentGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the fallback, so view models the Hilt factory cannot
    // supply still resolve the default way.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around the original inflater, so views inflated for
    // this fragment receive a context tied to the fragment.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two racing threads from each building their own manager.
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
