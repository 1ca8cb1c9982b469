/*
 * Base layer under the full-quiz image-crop fragment that connects it to a Hilt fragment component
 * and wraps every context it hands out. Attaching builds the context wrapper once, then runs a
 * one-time inject step that lazily creates the FragmentComponentManager through
 * generatedComponent. Afterwards getContext and onGetLayoutInflater expose fragment-aware
 * wrappers, and the default view-model factory is routed through DefaultViewModelFactories. All
 * state sits in instance fields set during attach, and only generatedComponent guards against
 * concurrent callers.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropArgs;
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropFragment;
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FullQuizImageCropFragment<Arg extends BaseQuizImageCropArgs, VM extends BaseQuizImageCropViewModel<Arg>> extends BaseQuizImageCropFragment<Arg, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Set before the casts run, so the inject block runs at most once per instance even when both
   * onAttach overloads are called.
   */
  public boolean injected = false;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager;
   * componentManagerLock makes sure only one manager is ever created.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; the casts only check the component and this fragment's type.
      FullQuizImageCropFragment_GeneratedInjector injector = (FullQuizImageCropFragment_GeneratedInjector) generatedComponent();
      FullQuizImageCropFragment fragment = (FullQuizImageCropFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The expression is true when no wrapper exists yet or when b of the existing wrapper is this
    // same activity, so a second attach to a different activity makes it false.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; the casts only check the component and this fragment's type.
      FullQuizImageCropFragment_GeneratedInjector injector = (FullQuizImageCropFragment_GeneratedInjector) generatedComponent();
      FullQuizImageCropFragment fragment = (FullQuizImageCropFragment) this;
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Set only together with the wrapper, so a true flag always means contextWrapper is already
      // non-null.
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach the base context is null and the flag is false, so this returns
    // null; after detach, the old wrapper is still returned only if the flag was set.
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
    // Views inflated through the clone see a FragmentContextWrapper built on the parent inflater
    // and this fragment, rather than the bare base context.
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
