/*
 * Hilt base for a quiz fragment: attaching builds one FragmentContextWrapper around the host
 * context and marks injection done, while the fragment component manager is created lazily under
 * double-checked locking. getContext and onGetLayoutInflater both expose wrapper contexts tied to
 * this fragment, and the view model factory is the superclass one passed through
 * DefaultViewModelFactories.a.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox;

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

public abstract class Hilt_InboxQuizFragment extends BaseQuizFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach and then reused; getContext returns it instead of the raw host
   * context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after the superclass context goes null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Whichever onAttach overload runs first sets this, so later attach calls skip the block.
   */
  public boolean injectionDone = false;

  @Override
  public final void onAttach(Context context)  {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection runs only once per instance.
    if (!injectionDone) {
      injectionDone = true;
      InboxQuizFragment_GeneratedInjector injector = (InboxQuizFragment_GeneratedInjector) generatedComponent();
      InboxQuizFragment fragment = (InboxQuizFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      InboxQuizFragment_GeneratedInjector injector = (InboxQuizFragment_GeneratedInjector) generatedComponent();
      InboxQuizFragment fragment = (InboxQuizFragment) this;
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext, since this class's getContext would call back into this method
      // while the wrapper is still null and recurse.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach the superclass context is null; with the fix flag false this returns
    // null, otherwise the wrapper built earlier is returned.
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
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The second check inside the lock stops two threads that both saw null from building
      // separate managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
