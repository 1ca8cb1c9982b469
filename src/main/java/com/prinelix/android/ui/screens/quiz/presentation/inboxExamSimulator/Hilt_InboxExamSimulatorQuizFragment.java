/*
 * Hilt base for the exam-simulator inbox quiz fragment. On attach it creates a single
 * FragmentContextWrapper around the host context, sets a flag so the injection block runs once,
 * and builds the fragment component manager on first demand using double-checked locking. Contexts
 * handed out by getContext and the layout inflater are wrappers tied to this fragment.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InboxExamSimulatorQuizFragment extends BaseQuizFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile, because generatedComponent reads it outside the lock and must not see a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component is fetched, so whichever onAttach overload runs first does the work
   * and the other skips it.
   */
  public boolean injectionDone = false;

  @Override
  public final void onAttach(Context context)  {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection runs only once per instance.
    if (!injectionDone) {
      injectionDone = true;
      InboxExamSimulatorQuizFragment_GeneratedInjector injector = (InboxExamSimulatorQuizFragment_GeneratedInjector) generatedComponent();
      InboxExamSimulatorQuizFragment fragment = (InboxExamSimulatorQuizFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The condition holds when no wrapper exists yet, or when FragmentComponentManager.b of the
    // existing wrapper is this same activity.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      InboxExamSimulatorQuizFragment_GeneratedInjector injector = (InboxExamSimulatorQuizFragment_GeneratedInjector) generatedComponent();
      InboxExamSimulatorQuizFragment fragment = (InboxExamSimulatorQuizFragment) this;
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext avoids recursion: this class's getContext calls ensureContextWrapper,
      // which would loop while the wrapper is still null.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when the superclass has no context and the fix flag is false; if the flag is true
    // the wrapper is still returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new FragmentContextWrapper, so inflated views get a
    // context tied to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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
