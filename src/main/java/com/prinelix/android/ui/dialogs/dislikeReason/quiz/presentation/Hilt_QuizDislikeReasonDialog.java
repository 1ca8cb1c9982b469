/*
 * Hilt-aware base for the quiz dislike-reason dialog, extending DislikeReasonDialog. Both onAttach
 * overloads create a single FragmentContextWrapper and then run inject once; inject pulls the
 * component through generatedComponent. Later, getContext serves that wrapper, onGetLayoutInflater
 * clones the inflater into a new wrapper, and getDefaultViewModelProviderFactory delegates to
 * DefaultViewModelFactories. The component manager is created lazily under a lock, so only one
 * exists per instance.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_QuizDislikeReasonDialog extends DislikeReasonDialog implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched, so a second onAttach skips inject entirely.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // This holds if no wrapper exists yet or FragmentComponentManager.b of the wrapper is this
        // activity; re-attaching to another Context fails it.
        Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Repeated attach calls keep the first wrapper and the first contextFixEnabled value.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.a(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts check the component and host types.
            QuizDislikeReasonDialog_GeneratedInjector injector = (QuizDislikeReasonDialog_GeneratedInjector) generatedComponent();
            QuizDislikeReasonDialog dialog = (QuizDislikeReasonDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Example: with no attach yet, super context null and contextFixEnabled false give null;
        // once detached with contextFixEnabled true, the kept wrapper is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in its own new FragmentContextWrapper, apart from
        // contextWrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so that concurrent first calls create exactly one
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
