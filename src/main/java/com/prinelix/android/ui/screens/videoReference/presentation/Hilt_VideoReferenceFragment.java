/*
 * Hilt base for VideoReferenceFragment, generic over a CommonFlowViewModel type VM. It wraps the
 * host context once so the fragment, its inflated views and its view models reach the fragment
 * component. The component is built lazily and fetched once on first attach. It also refuses to
 * reattach to a different activity.
 */
package com.prinelix.android.ui.screens.videoReference.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonFlowViewModel;
import com.prinelix.android.arch.presentation.CommonFragmentCompose;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VideoReferenceFragment<VM extends CommonFlowViewModel<?, ?, ?>> extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach by initContextWrapper and returned by getContext from then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stores FragmentGetContextFix's disabled flag for the attach context. When it is true,
   * getContext still returns the cached wrapper after the host context turns null.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the one-time component fetch. onAttach(Context) reaches onAttach(Activity) through
   * AndroidX, so both overloads run on one attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing to inject; the component is still created on first attach.
      VideoReferenceFragment_GeneratedInjector injector = (VideoReferenceFragment_GeneratedInjector) this.generatedComponent();
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A fresh fragment has no wrapper and passes. Reattaching under a different activity throws
    // IllegalStateException with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      VideoReferenceFragment_GeneratedInjector injector = (VideoReferenceFragment_GeneratedInjector) this.generatedComponent();
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, getContext answers null as an unattached fragment
    // would.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested by this fragment go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating with the wrapped context lets views inside this fragment reach its component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read plus a second check under the lock make only one FragmentComponentManager
    // exist per fragment.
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
