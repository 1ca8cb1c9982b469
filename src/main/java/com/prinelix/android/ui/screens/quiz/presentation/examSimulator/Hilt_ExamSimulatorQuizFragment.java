/*
 * Base class for ExamSimulatorQuizFragment that connects the fragment to Hilt. It lazily creates a
 * FragmentComponentManager, wraps the fragment's context in a FragmentContextWrapper and sends
 * view model creation through Hilt's factory. Both onAttach overloads set up the wrapper first and
 * then, on the first attach only, fetch the component and cast it to the fragment's injector.
 * Callers of getContext and onGetLayoutInflater receive wrapped contexts, so lookups and inflated
 * views see the wrapper instead of the raw host context.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator;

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

public abstract class Hilt_ExamSimulatorQuizFragment extends BaseQuizFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until ensureContextWrapper first runs and is never reassigned, so the activity
     * check in onAttach(Activity) always compares against the first wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; false before that.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the lock-free null check in generatedComponent cannot observe a partly
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Setting the flag before the lookup means any later attach of this instance skips the
        // block.
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; only the component and the cast are checked
            ExamSimulatorQuizFragment_GeneratedInjector injector = (ExamSimulatorQuizFragment_GeneratedInjector) generatedComponent();
            ExamSimulatorQuizFragment fragment = (ExamSimulatorQuizFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when no wrapper exists yet, or when the wrapper's activity matches the one now
        // attaching; attaching to another activity makes it false.
        Preconditions.a(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ExamSimulatorQuizFragment_GeneratedInjector injector = (ExamSimulatorQuizFragment_GeneratedInjector) generatedComponent();
            ExamSimulatorQuizFragment fragment = (ExamSimulatorQuizFragment) this;
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Captures super.getContext() as it is now; because the field then stays non-null, a
            // changed host context is never rewrapped.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With disableGetContextFix false, a fragment whose host context is gone reports null;
        // only a true flag returns the cached wrapper in that state.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater rather than reusing componentContext,
        // and views inflated through the clone see this fragment's wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is wrapped by Hilt's fragment factory instead of being
        // returned directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids locking once a manager exists, and the
        // inner test keeps two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component object itself comes from the manager.
        return this.componentManager.generatedComponent();
    }
}
