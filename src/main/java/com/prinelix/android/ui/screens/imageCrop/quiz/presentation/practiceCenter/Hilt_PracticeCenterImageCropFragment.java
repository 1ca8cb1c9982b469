/*
 * Base class under the practice-center image-crop fragment that connects it to a Hilt fragment
 * component and wraps the contexts it exposes. Attaching creates the context wrapper once and then
 * runs a single inject step, which builds the FragmentComponentManager on demand through
 * generatedComponent. From then on, getContext and onGetLayoutInflater return fragment-aware
 * wrappers, and the default view-model factory is passed through DefaultViewModelFactories. Its
 * state lives in instance fields filled in during attach; only generatedComponent is guarded
 * against concurrent callers.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.practiceCenter;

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

public abstract class Hilt_PracticeCenterImageCropFragment<Arg extends BaseQuizImageCropArgs, VM extends BaseQuizImageCropViewModel<Arg>> extends BaseQuizImageCropFragment<Arg, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Flipped before the casts, so the inject block runs no more than once per instance even if both
   * onAttach overloads run.
   */
  public boolean injected = false;

  /**
   * Volatile so the null check outside the lock sees a fully constructed manager;
   * componentManagerLock ensures the manager is created only once.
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
      PracticeCenterImageCropFragment_GeneratedInjector injector = (PracticeCenterImageCropFragment_GeneratedInjector) generatedComponent();
      PracticeCenterImageCropFragment fragment = (PracticeCenterImageCropFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The expression holds on the first attach, when no wrapper exists yet, or when b of the
    // existing wrapper is this same activity, and becomes false on attach to another activity.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; the casts only check the component and this fragment's type.
      PracticeCenterImageCropFragment_GeneratedInjector injector = (PracticeCenterImageCropFragment_GeneratedInjector) generatedComponent();
      PracticeCenterImageCropFragment fragment = (PracticeCenterImageCropFragment) this;
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Written only together with the wrapper, so whenever this flag is true contextWrapper is
      // already non-null.
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach the base context is null and the flag still false, so null is
    // returned; after detach, the earlier wrapper is returned only if the flag was set.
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
    // Views inflated with the clone receive a FragmentContextWrapper around the parent inflater
    // and this fragment instead of the plain base context.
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
