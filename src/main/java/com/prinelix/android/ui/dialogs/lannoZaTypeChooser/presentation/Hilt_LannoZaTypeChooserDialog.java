/*
 * Connects the bottom sheet dialog to Hilt's fragment component. On attach it wraps the host
 * context in a FragmentContextWrapper. Once per instance it then fetches the component and casts
 * it to the dialog's entry point. getContext and onGetLayoutInflater hand out the wrapper rather
 * than the raw context, and the default ViewModel factory is routed through Hilt. The component
 * manager is built lazily under a lock, so every caller shares one instance.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonUULABottomSheetDialog;
import com.prinelix.android.arch.presentation.CommonViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LannoZaTypeChooserDialog<VM extends CommonViewModel<?>> extends CommonUULABottomSheetDialog<VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper and kept for the fragment's life, so later attaches reuse
   * the first context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the
   * wrapper even after the fragment detaches.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes the injection step run once, even if both onAttach overloads are called.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point has nothing to inject; only its presence is checked.
      LannoZaTypeChooserDialog_GeneratedInjector injector = (LannoZaTypeChooserDialog_GeneratedInjector) generatedComponent();
      LannoZaTypeChooserDialog dialog = (LannoZaTypeChooserDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a different activity, because the wrapper kept from the first attach
    // would still point at the old one.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point has nothing to inject; only its presence is checked.
      LannoZaTypeChooserDialog_GeneratedInjector injector = (LannoZaTypeChooserDialog_GeneratedInjector) generatedComponent();
      LannoZaTypeChooserDialog dialog = (LannoZaTypeChooserDialog) this;
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext calls back into this method.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once detached, super returns null and this returns null as well, unless the flag keeps the
    // wrapper in use.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-provided view models can be built, with the original
    // factory passed as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper so views inflated for this dialog resolve this
    // fragment's component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock on the fast path; the second, inside the lock, stops two
    // threads from each creating a manager.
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
