/*
 * Hilt-aware base for the quiz dislike-reason bottom sheet that passes its T, VS and VM type
 * parameters straight through to DislikeReasonBottomSheetDialog. On attach it builds one fragment
 * context wrapper and then fetches the component from a lazily created FragmentComponentManager,
 * doing each only once per instance. After that, getContext returns that wrapper,
 * onGetLayoutInflater returns an inflater wrapped anew on each call, and
 * getDefaultViewModelProviderFactory returns a factory built through DefaultViewModelFactories.
 * The component manager is shared state guarded by double-checked locking, so at most one manager
 * is created even when calls race.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonBottomSheetDialog;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_QuizDislikeReasonBottomSheetDialog<T, VS extends DislikeReasonViewState<T>, VM extends DislikeReasonViewModel<T, VS, ?, ?>> extends DislikeReasonBottomSheetDialog<T, VS, VM> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * Volatile, so a manager published inside the lock in generatedComponent is seen fully built
     * by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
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
        // The condition holds when no wrapper exists yet, or when FragmentComponentManager.b of
        // the existing wrapper is this same activity; the message names re-attaching to a
        // different Context.
        Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // The flag is set together with the wrapper and nowhere else, so getContext keeps the
        // value read at first attach.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.a(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts check the component and host types.
            QuizDislikeReasonBottomSheetDialog_GeneratedInjector injector = (QuizDislikeReasonBottomSheetDialog_GeneratedInjector) generatedComponent();
            QuizDislikeReasonBottomSheetDialog dialog = (QuizDislikeReasonBottomSheetDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach both tests fail because contextFixEnabled starts false, so the result is
        // null; after detach the existing wrapper is still returned when contextFixEnabled is
        // true.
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
        // A fresh wrapper around the inflater on every call, separate from the contextWrapper
        // field.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
