/*
 * Base class that joins ExamSimulatorWaitingFragment to Hilt's fragment component. On attach it
 * wraps the host context once in a FragmentContextWrapper, and on the first attach only it builds
 * the component and casts it to the generated injector. getContext and the layout inflater both
 * hand out wrappers that carry this fragment, so views and lookups reach the component. The
 * component manager is built lazily under a lock and then reused, and view-model creation goes
 * through Hilt's DefaultViewModelFactories.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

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

public abstract class Hilt_ExamSimulatorWaitingFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and kept afterwards. onAttach(Activity) checks it against
   * each later activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Result of FragmentGetContextFix for the first context. While it is false, getContext returns
   * null whenever the superclass has no context.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the component is cast, so a repeated onAttach never injects a second time.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ExamSimulatorWaitingFragment_GeneratedInjector injector = (ExamSimulatorWaitingFragment_GeneratedInjector) generatedComponent();
      ExamSimulatorWaitingFragment fragment = (ExamSimulatorWaitingFragment) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the new activity must be the one it was built for. A fragment
    // reattached to a different activity fails here.
    Preconditions.a(contextWrapper == null
            || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ExamSimulatorWaitingFragment_GeneratedInjector injector = (ExamSimulatorWaitingFragment_GeneratedInjector) generatedComponent();
      ExamSimulatorWaitingFragment fragment = (ExamSimulatorWaitingFragment) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() rather than the overridden getContext, which calls back into this
      // method while the wrapper is still null and would recurse.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once detached, the superclass context is null. Without the fix this returns null; with the
    // fix it keeps returning the existing wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a fresh inflater clone, so every view inflated for this fragment resolves to
    // its component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // stops two threads from each creating one.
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
