/*
 * Hilt-aware base for the video dislike-reason dialog, extending DislikeReasonDialog. Either
 * onAttach overload builds one FragmentContextWrapper and then runs inject once, fetching the
 * component through generatedComponent. Afterwards, getContext returns the wrapper,
 * onGetLayoutInflater wraps the inflater anew, and getDefaultViewModelProviderFactory delegates to
 * DefaultViewModelFactories. The component manager is created lazily under a lock, one per
 * instance.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation;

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

public abstract class Hilt_VideoDislikeReasonDialog extends DislikeReasonDialog implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * Volatile, so the lock-free null check in generatedComponent observes a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set ahead of the component lookup, so repeated attaches skip inject.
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
        // This holds when there is no wrapper yet or FragmentComponentManager.b of the wrapper is
        // this activity; attaching to another Context fails it.
        Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // The first call fixes both the wrapper and contextFixEnabled; later calls keep them.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.a(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts check the component and host types.
            VideoDislikeReasonDialog_GeneratedInjector injector = (VideoDislikeReasonDialog_GeneratedInjector) generatedComponent();
            VideoDislikeReasonDialog dialog = (VideoDislikeReasonDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, a null super context with contextFixEnabled false yields null;
        // after detach with contextFixEnabled true, the kept wrapper is returned.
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
        // Each call builds its own wrapper around the inflater, apart from contextWrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock so that simultaneous first calls produce one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
