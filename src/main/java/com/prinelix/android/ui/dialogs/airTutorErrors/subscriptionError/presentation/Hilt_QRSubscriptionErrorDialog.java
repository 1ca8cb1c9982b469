/*
 * Hilt base class for QRSubscriptionErrorDialog, a Compose bottom sheet on
 * CommonBottomSheetDialogCompose. Attaching wraps the base context in a FragmentContextWrapper.
 * Only on the first attach is the fragment component fetched and cast to the generated injector;
 * that component is created lazily and guarded by a lock. getContext and onGetLayoutInflater
 * return wrapped contexts, so lookups made from them reach the same component.
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 * The injected flag means a second onAttach, from either overload, does no further injection.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation;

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

public abstract class Hilt_QRSubscriptionErrorDialog<VM extends CommonViewModel<?>> extends CommonBottomSheetDialogCompose<VM>
    implements GeneratedComponentManagerHolder {

  /**
   * Stays null until initializeComponentContext runs; afterwards the same wrapper is reused and
   * handed out by getContext.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // Lazily created in generatedComponent().
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Taken from FragmentGetContextFix when the wrapper is created; if true, getContext still
   * returns the wrapper once the base context is null.
   */
  public boolean needsContextFix;

  /**
   * Flipped before generatedComponent() is called, so repeated attach callbacks inject at most
   * once.
   */
  public boolean injected = false;

  // Wraps the base context once so that Hilt can resolve the fragment component from it.
  public final void initializeComponentContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Evaluated only together with the wrapper's creation, so it reflects the flag at first
      // attach.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      QRSubscriptionErrorDialog_GeneratedInjector injector =
          (QRSubscriptionErrorDialog_GeneratedInjector) this.generatedComponent();
      QRSubscriptionErrorDialog dialog = (QRSubscriptionErrorDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = this.contextWrapper;
    // Holds on the first attach, with no wrapper, or when the wrapper already belongs to this
    // activity; attaching a retained instance to a different activity fails it.
    Preconditions.a(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      QRSubscriptionErrorDialog_GeneratedInjector injector =
          (QRSubscriptionErrorDialog_GeneratedInjector) this.generatedComponent();
      QRSubscriptionErrorDialog dialog = (QRSubscriptionErrorDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // After detach the base context is null, and null is returned unless needsContextFix is set,
    // in which case the earlier wrapper is returned instead.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }

    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // A fresh wrapper per call lets views inflated from this inflater find the fragment component
    // via their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy creation of the component manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Later calls skip the lock and delegate straight to the existing manager.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate to Hilt's fragment factory, which then
    // serves view model requests.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
