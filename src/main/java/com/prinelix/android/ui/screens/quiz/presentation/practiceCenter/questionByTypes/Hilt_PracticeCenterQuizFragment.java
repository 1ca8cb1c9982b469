/*
 * Hilt base class for the generic PracticeCenterQuizFragment, typed by a quiz argument type Arg
 * and a BaseQuizViewModel subtype VM. It swaps the fragment's Context for a
 * FragmentContextWrapper, runs a once-only injection step on the first onAttach, and creates its
 * FragmentComponentManager lazily with double-checked locking. The context, the inflater and the
 * default view-model factory all go through Hilt, so child views and view models resolve against
 * this fragment's component.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes;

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

public abstract class Hilt_PracticeCenterQuizFragment<Arg extends QuizArgs, VM extends BaseQuizViewModel<Arg>> extends BaseQuizFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first ensureContextWrapper call and never replaced afterwards, which is why a
     * later attach must come from the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixed;
    public boolean injected = false;
    /**
     * Guards the slow path of generatedComponent, so at most one FragmentComponentManager is ever
     * created.
     */
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creates the wrapper before the injection step, so getContext already returns the wrapper
        // while injection runs.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // PracticeCenterQuizFragment_GeneratedInjector, and getClass throws if the component
            // is null.
            PracticeCenterQuizFragment_GeneratedInjector appComponent = (PracticeCenterQuizFragment_GeneratedInjector) this.generatedComponent();
            PracticeCenterQuizFragment fragment = (PracticeCenterQuizFragment)this;
            appComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper activityComponentManager = this.contextWrapper;
        // Passes on the first attach, or when the existing wrapper's activity is the activity now
        // attaching.
        Preconditions.a((activityComponentManager == null || FragmentComponentManager.findActivity(activityComponentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PracticeCenterQuizFragment_GeneratedInjector appComponent = (PracticeCenterQuizFragment_GeneratedInjector) this.generatedComponent();
            PracticeCenterQuizFragment fragment = (PracticeCenterQuizFragment)this;
            appComponent.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context with a false contextFixed yields null, as for an unattached
        // fragment. Otherwise the wrapper is created if needed and then returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check runs without the lock to keep later calls cheap. The second check inside
        // the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object componentManagerAndroidComponentManager = this.componentManagerLock;
            synchronized (componentManagerAndroidComponentManager) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
