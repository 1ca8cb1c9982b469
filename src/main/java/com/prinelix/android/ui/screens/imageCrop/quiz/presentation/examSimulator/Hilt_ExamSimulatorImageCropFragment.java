/*
 * Generic Hilt base for ExamSimulatorImageCropFragment that passes its Arg and VM type parameters
 * unchanged to BaseQuizImageCropFragment and adds component and context handling on top. Attaching
 * through either onAttach overload first ensures a FragmentContextWrapper exists and then runs the
 * injection step once, guarded by injected. getContext and onGetLayoutInflater expose wrapped
 * contexts, and generatedComponent creates its FragmentComponentManager lazily under
 * componentLock, reusing it on later calls.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator;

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

public abstract class Hilt_ExamSimulatorImageCropFragment<Arg extends BaseQuizImageCropArgs, VM extends BaseQuizImageCropViewModel<Arg>> extends BaseQuizImageCropFragment<Arg, VM> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentLock; volatile makes the unlocked null check in
     * generatedComponent see either null or a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set together with contextWrapper from FragmentGetContextFix.a and never changed afterwards;
     * it lets getContext return the wrapper while no base context exists.
     */
    public boolean contextFixed;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * One flag for both onAttach overloads, so when both run during the same attach only the first
     * performs the injection step.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The injector declares no members; the casts only verify the component and fragment types.
        ExamSimulatorImageCropFragment_GeneratedInjector injector = (ExamSimulatorImageCropFragment_GeneratedInjector) generatedComponent();
        ExamSimulatorImageCropFragment fragment = (ExamSimulatorImageCropFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition passed to Preconditions.a is true on the first attach, when no wrapper
        // exists, or when FragmentComponentManager.b of the current wrapper is the same activity.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The injector declares no members; the casts only verify the component and fragment types.
        ExamSimulatorImageCropFragment_GeneratedInjector injector = (ExamSimulatorImageCropFragment_GeneratedInjector) generatedComponent();
        ExamSimulatorImageCropFragment fragment = (ExamSimulatorImageCropFragment) this;
        injector.getClass();
    }

    /**
     * Called from both onAttach overloads and from getContext; whichever runs first builds the
     * wrapper, and every later caller gets that same instance.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context and with contextFixed false this yields null; in every other case
        // it returns the cached wrapper, creating it here if needed.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a fresh FragmentContextWrapper, separate from
        // contextWrapper, and returns a clone bound to that wrapper.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the superclass's default factory to DefaultViewModelFactories.a
        // and returns its result.
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock matters: two threads can both pass the outer
            // check, and only the first to enter may create the manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
