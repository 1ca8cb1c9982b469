/*
 * Connects CoreChallengeQuizFragment to Hilt on top of BaseQuizFragment. Attaching builds one
 * context wrapper and, once per instance, fetches the fragment component from a lazily created
 * FragmentComponentManager. Later getContext and onGetLayoutInflater calls hand out wrappers bound
 * to this fragment. The manager, the wrapper and the injected flag persist across these calls.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge;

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

public abstract class Hilt_CoreChallengeQuizFragment extends BaseQuizFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Assigned only while holding componentManagerLock. Because it is volatile, a thread that
     * reads it as non-null also sees the completed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured at the same moment as contextWrapper. If it is true, getContext still returns the
     * wrapper after the superclass context turns null.
     */
    public boolean contextWrapperFixApplied;
    /**
     * Ensures the component lookup in either onAttach overload happens at most once per instance,
     * even across repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer test avoids the lock once the manager exists, and the
        // inner test prevents two first callers from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only verify the component and fragment types.
            CoreChallengeQuizFragment_GeneratedInjector injector = (CoreChallengeQuizFragment_GeneratedInjector) generatedComponent();
            CoreChallengeQuizFragment fragment = (CoreChallengeQuizFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean shouldInject = false;
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // True when no wrapper exists yet, or when the activity recovered from the earlier wrapper
        // is the one attaching now. The value goes to Preconditions.a along with the message.
        boolean sameActivity = wrapper == null || FragmentComponentManager.b(wrapper) == activity;
        Preconditions.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after the comparison so it checks against the earlier attach's wrapper instead of
        // a freshly built one.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            shouldInject = true;
        }
        if (shouldInject) {
            CoreChallengeQuizFragment_GeneratedInjector injector = (CoreChallengeQuizFragment_GeneratedInjector) generatedComponent();
            CoreChallengeQuizFragment fragment = (CoreChallengeQuizFragment) this;
            injector.getClass();
        }
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the fix flag. Subsequent calls leave
        // both unchanged, even with a new base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextWrapperFixApplied = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No superclass context with the flag false yields null. The same case with the flag true
        // yields the wrapper built earlier.
        if (super.getContext() == null && !this.contextWrapperFixApplied) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the factory BaseQuizFragment would supply. The result of
        // DefaultViewModelFactories.a becomes the fragment's default factory.
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper per call means inflated views receive a context linked to this fragment
        // instead of the inflater's original one.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
