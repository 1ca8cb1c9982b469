/*
 * Hilt-aware base for the video dislike-reason bottom sheet that forwards its T, VS and VM type
 * parameters unchanged to DislikeReasonBottomSheetDialog. Attaching creates one fragment context
 * wrapper and then runs inject a single time, which obtains the component from a lazily built
 * FragmentComponentManager. getContext hands out that same wrapper, onGetLayoutInflater clones the
 * inflater into a fresh wrapper per call, and getDefaultViewModelProviderFactory routes through
 * DefaultViewModelFactories. The manager field is shared state set through double-checked locking,
 * so racing first calls still yield one manager.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation;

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

public abstract class Hilt_VideoDislikeReasonBottomSheetDialog<T, VS extends DislikeReasonViewState<T>, VM extends DislikeReasonViewModel<T, VS, ?, ?>> extends DislikeReasonBottomSheetDialog<T, VS, VM> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * Volatile, so threads reading it outside the lock in generatedComponent never see a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the component is requested, so later onAttach calls do not repeat inject.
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
        // The check passes with no wrapper yet or when FragmentComponentManager.b of the existing
        // wrapper equals this activity; the message covers attaching again to a different Context.
        Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads contextFixEnabled; later calls leave
        // both unchanged.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.a(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts check the component and host types.
            VideoDislikeReasonBottomSheetDialog_GeneratedInjector injector = (VideoDislikeReasonBottomSheetDialog_GeneratedInjector) generatedComponent();
            VideoDislikeReasonBottomSheetDialog dialog = (VideoDislikeReasonBottomSheetDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Unattached, super context is null and contextFixEnabled is still false, so null comes
        // back; after detach with contextFixEnabled true, the retained wrapper is returned
        // instead.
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
        // A new wrapper on every call, not the contextWrapper field.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Checking again inside the lock keeps two threads that both saw null from creating
            // two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
