/*
 * Hilt base class for PopQuizFragment that replaces the fragment's Context with a
 * FragmentContextWrapper and runs a one-time injection step when the fragment attaches. Both
 * onAttach overloads first call ensureContextWrapper and then ask generatedComponent, which builds
 * a FragmentComponentManager lazily under a lock. getContext, onGetLayoutInflater and the default
 * view-model factory all go through Hilt wrappers, so views and view models created by the
 * fragment resolve against this fragment's component.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz;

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

public abstract class Hilt_PopQuizFragment extends BaseQuizFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and never replaced afterwards. Its null state also
     * tells onAttach(Activity) whether an earlier attach already happened.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext keeps returning the wrapper even while the base context is null.
     */
    public boolean contextFixed;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The injected flag makes the injection step run at most once, even when onAttach runs
        // again through either overload.
        if (!this.injected) {
            this.injected = true;
            PopQuizFragment_GeneratedInjector appComponent = (PopQuizFragment_GeneratedInjector) this.generatedComponent();
            PopQuizFragment fragment = (PopQuizFragment)this;
            appComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper activityComponentManager = this.contextWrapper;
        // Passes when this is the first attach or when the wrapper's activity is the activity now
        // attaching.
        Preconditions.a((activityComponentManager == null || FragmentComponentManager.findActivity(activityComponentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PopQuizFragment_GeneratedInjector appComponent = (PopQuizFragment_GeneratedInjector) this.generatedComponent();
            PopQuizFragment fragment = (PopQuizFragment)this;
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
        // Returns null before attach or after detach, unless contextFixed is true.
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
        // Clones the inflater on a fragment-aware wrapper, so views inflated through it get the
        // fragment's context.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
