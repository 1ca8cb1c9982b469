/*
 * Gives SeparateQuestionImageCropFragment its Hilt fragment component, sitting between it and
 * BaseQuizImageCropFragment. On attach it wraps the host context once and builds the component
 * manager lazily, and it marks injection done so later attaches skip that step. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper objects tied to this fragment, so views and
 * lookups reach the fragment's component. onAttach must run before getContext can return a
 * wrapper.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion;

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

public abstract class Hilt_SeparateQuestionImageCropFragment<Arg extends BaseQuizImageCropArgs, VM extends BaseQuizImageCropViewModel<Arg>> extends BaseQuizImageCropFragment<Arg, VM> implements GeneratedComponentManagerHolder {
    /**
     * Guards only the creation of componentManager inside generatedComponent.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set together with contextWrapper. When true, getContext keeps returning the wrapper even
     * after the framework context becomes null.
     */
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once and never reset here, so it keeps the first attach's context; the check in
     * onAttach(Activity) compares against it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() is already the host context when
        // the wrapper is built.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            SeparateQuestionImageCropFragment_GeneratedInjector injector = (SeparateQuestionImageCropFragment_GeneratedInjector) generatedComponent();
            SeparateQuestionImageCropFragment fragment = (SeparateQuestionImageCropFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach (no wrapper yet) or when the wrapper still resolves to this same
        // activity. Re-attaching a retained fragment to a new activity fails it.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            SeparateQuestionImageCropFragment_GeneratedInjector injector = (SeparateQuestionImageCropFragment_GeneratedInjector) generatedComponent();
            SeparateQuestionImageCropFragment fragment = (SeparateQuestionImageCropFragment) this;
        }
    }

    /**
     * Idempotent: both fields are set only on the first call, and later calls do nothing.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContext = (FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()));
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null. With disableGetContext false
        // this returns null rather than the stale wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            // Builds the wrapper if getContext is reached while super.onAttach is still running,
            // before onAttach's own initContextWrapper call.
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory, so Hilt view models are created through the component and all
        // others fall back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterLocal = super.onGetLayoutInflater(savedInstanceState);
        // Each call creates a new wrapper, separate from contextWrapper. Views inflated with this
        // inflater can reach the fragment through their context.
        return layoutInflaterLocal.cloneInContext(new ViewComponentManager
                .FragmentContextWrapper(layoutInflaterLocal, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Two threads may both see null, but only the first to take the
        // lock creates the manager; the second then finds it set.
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
