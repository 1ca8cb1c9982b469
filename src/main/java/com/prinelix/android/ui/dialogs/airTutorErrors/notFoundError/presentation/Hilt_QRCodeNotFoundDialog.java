/*
 * Hilt base class for QRCodeNotFoundDialog, a Compose bottom sheet built on
 * CommonBottomSheetDialogCompose. On attach it wraps the fragment's base context in a
 * FragmentContextWrapper. It then fetches the fragment component once per instance and casts it to
 * the generated injector; the component is created lazily under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so later lookups reach that same component.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 * The injected flag keeps injection to a single pass even if both onAttach overloads run.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation;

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

public abstract class Hilt_QRCodeNotFoundDialog<VM extends CommonViewModel<?>> extends CommonBottomSheetDialogCompose<VM>
    implements GeneratedComponentManagerHolder {

  /**
   * Null until initializeComponentContext first runs, then kept for the life of the instance and
   * returned by getContext.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // Lazily created in generatedComponent().
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper after the base context is gone.
   */
  public boolean needsContextFix;

  /**
   * Set to true before the component is fetched, so any later onAttach call skips the injection
   * block.
   */
  public boolean injected = false;

  // Wraps the base context once so that Hilt can resolve the fragment component from it.
  public final void initializeComponentContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so a later flag change has no effect on this
      // instance.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      QRCodeNotFoundDialog_GeneratedInjector injector =
          (QRCodeNotFoundDialog_GeneratedInjector) this.generatedComponent();
      QRCodeNotFoundDialog dialog = (QRCodeNotFoundDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = this.contextWrapper;
    // The condition holds on first attach, when there is no wrapper yet, or when the wrapper's
    // activity is this same activity; a retained fragment reattached to a new activity fails it.
    Preconditions.a(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      QRCodeNotFoundDialog_GeneratedInjector injector =
          (QRCodeNotFoundDialog_GeneratedInjector) this.generatedComponent();
      QRCodeNotFoundDialog dialog = (QRCodeNotFoundDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment, whose base context is null, yields null here unless needsContextFix is
    // true, in which case the existing wrapper is returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }

    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the inflater in a new FragmentContextWrapper, so views inflated for this
    // dialog resolve the fragment component through their context.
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
    // The manager is built once; every call delegates to it for the component.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the superclass factory as its delegate, so view models are
    // created through Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
