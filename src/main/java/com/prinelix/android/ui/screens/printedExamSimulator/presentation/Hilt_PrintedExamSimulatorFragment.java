/*
 * Base class for PrintedExamSimulatorFragment that connects the fragment to Hilt. On the first
 * attach it wraps the host context, lazily builds a FragmentComponentManager and fetches the
 * fragment's injector component. getContext and onGetLayoutInflater then hand out context wrappers
 * so views can reach Hilt components, and the default ViewModel factory is routed through Hilt.
 * The injected flag keeps the injector lookup to one run, even when both onAttach overloads fire.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation;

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

public abstract class Hilt_PrintedExamSimulatorFragment extends CommonFragmentCompose implements
    GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and reused afterwards; being non-null also shows that an
   * earlier attach happened, which onAttach(Activity) checks.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so that the double-checked locking in generatedComponent publishes a fully built
   * manager to every thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set on the first attach so that the injector lookup runs only once, whichever onAttach
   * overload the platform calls first.
   */
  public boolean injected = false;

  /**
   * Holds the FragmentGetContextFix flag read next to the wrapper; getContext uses it to decide
   * whether a detached fragment reports null.
   */
  public boolean contextFixed;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      PrintedExamSimulatorFragment_GeneratedInjector injector = (PrintedExamSimulatorFragment_GeneratedInjector) generatedComponent();
      PrintedExamSimulatorFragment fragment = (PrintedExamSimulatorFragment) this;
      // getClass only dereferences the component returned above, which acts as a null check.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, so a retained
    // fragment that is moved to a new activity fails here with the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      PrintedExamSimulatorFragment_GeneratedInjector injector = (PrintedExamSimulatorFragment_GeneratedInjector) generatedComponent();
      PrintedExamSimulatorFragment fragment = (PrintedExamSimulatorFragment) this;
      injector.getClass();
    }
  }

  // Wraps the fragment's context once so Hilt can resolve view-level components from it.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach super.getContext() is null; with contextFixed false this returns null,
    // the way a plain fragment would, and with contextFixed true it returns the old wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory so that ViewModels obtained through the default provider
    // go through Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each cloned inflater gets a new wrapper, so views inflated by this fragment can find the
    // fragment's Hilt component through their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
