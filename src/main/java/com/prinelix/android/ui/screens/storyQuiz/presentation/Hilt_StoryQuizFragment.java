/*
 * Hilt base for the story quiz fragment: it lazily creates one FragmentComponentManager, runs
 * injection once on the first attach, and wraps the fragment's context and layout inflater in
 * FragmentContextWrapper. Both onAttach overloads share the injected flag and
 * initializeContextWrapper, so whichever runs first does the setup and later calls skip it. The
 * default view model factory is routed through DefaultViewModelFactories.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation;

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

/**
 * @param <VM> See {@link CommonFlowViewModel}
 */
public abstract class Hilt_StoryQuizFragment<VM extends CommonFlowViewModel<?, ?, ?>> extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * volatile so the double-checked creation in x5 publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Object x5() {
    // The outer check avoids the lock once the manager exists; the inner one stops two threads
    // that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.x5();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      // The generated injector has no members to inject.
      StoryQuizFragment_GeneratedInjector injector = (StoryQuizFragment_GeneratedInjector) x5();
      StoryQuizFragment fragment = (StoryQuizFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition given to Preconditions.a holds when no wrapper exists yet or
    // FragmentComponentManager.b of the wrapper is this same activity.
    Preconditions.a(componentContextWrapper == null || FragmentComponentManager.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      // The generated injector has no members to inject.
      StoryQuizFragment_GeneratedInjector injector = (StoryQuizFragment_GeneratedInjector) x5();
      StoryQuizFragment fragment = (StoryQuizFragment) this;
    }
  }

  public final void initializeContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once super.getContext() is null, null is returned unless the fix is disabled, in which case
    // the wrapper is built or reused.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is created around the inflater on every call, so inflated views get the
    // wrapper as their context.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }
}
