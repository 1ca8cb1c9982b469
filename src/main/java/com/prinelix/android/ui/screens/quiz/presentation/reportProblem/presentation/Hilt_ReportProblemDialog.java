/*
 * Supplies the Hilt wiring beneath ReportProblemDialog, built on the shared Compose bottom-sheet
 * dialog. One FragmentComponentManager is created lazily per instance, and the fragment's context
 * and layout inflater are wrapped in FragmentContextWrapper. The first attach through either
 * onAttach overload casts the component to the generated injector. The Activity overload also
 * checks a repeat attach against the earlier wrapper, and the default ViewModel factory is routed
 * through DefaultViewModelFactories.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose;
import com.prinelix.android.arch.presentation.CommonViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportProblemDialog<VM extends CommonViewModel<?>> extends CommonBottomSheetDialogCompose<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the lock-free null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean needsContextFix;

    public final void initializeComponentContext() {
        // Builds the wrapper and the fix flag only on the first call; later calls keep both, even
        // if the host context changes.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and no fix flag recorded, null is returned instead of a wrapper.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component's type is checked.
            ReportProblemDialog_GeneratedInjector injector = (ReportProblemDialog_GeneratedInjector) generatedComponent();
            // This cast throws ClassCastException if any class other than ReportProblemDialog
            // extends this base.
            ReportProblemDialog dialog = (ReportProblemDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper =
                contextWrapper;
        // The condition is true only when no wrapper exists yet or FragmentComponentManager.b of
        // the existing one is this activity. It must run before initializeComponentContext, which
        // would keep the old wrapper.
        Preconditions.a(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ReportProblemDialog_GeneratedInjector injector = (ReportProblemDialog_GeneratedInjector) generatedComponent();
            ReportProblemDialog dialog = (ReportProblemDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
