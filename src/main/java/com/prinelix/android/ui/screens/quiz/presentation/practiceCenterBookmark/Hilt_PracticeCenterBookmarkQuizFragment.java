/*
 * Prepares the bookmark quiz fragment for Hilt: it wraps the fragment's context, sends view model
 * creation through Hilt's fragment factory and builds the fragment's component on demand. Attach
 * creates the context wrapper and resolves the component once. After that, getContext and the
 * layout inflater return contexts bound to this fragment. The component manager is created lazily
 * under a lock and shared by later calls.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs;
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment;
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * VM must be a BaseQuizViewModel of the same Arg type, which ties a subclass's quiz arguments to
 * its view model.
 */
public abstract class Hilt_PracticeCenterBookmarkQuizFragment<Arg extends QuizArgs, VM extends BaseQuizViewModel<Arg>> extends BaseQuizFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once, on attach or on the first getContext call, and reused from then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext still returns the wrapper after the base context has become null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final void ensureContextWrapper() {
    if(contextWrapper == null) {
      contextWrapper =  new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied =  FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null, so null is returned unless the flag is set.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    };
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Keeps the component from being resolved twice if both onAttach overloads run for one attach.
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the component is resolved.
      ((PracticeCenterBookmarkQuizFragment_GeneratedInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
    // The condition is true only when no wrapper exists yet or the wrapper's activity is the
    // activity now attaching.
    Preconditions.a(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the component is resolved.
      ((PracticeCenterBookmarkQuizFragment_GeneratedInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a fragment-bound wrapper instead of the inflater's
    // plain context.
    return defaultLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(defaultLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The inner check stops two threads that both saw null from each creating a manager.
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
