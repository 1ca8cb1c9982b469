/*
 * Connects the offline-material dislike-reason bottom sheet to Hilt. On the first attach it builds
 * one context wrapper tied to this fragment and fetches its injector from the fragment component
 * exactly once. After that, getContext and onGetLayoutInflater hand out FragmentContextWrapper
 * instances, and view models come from Hilt's fragment factory wrapped around the inherited one.
 * Both attach paths and the injector lookup share a single lazily created
 * FragmentComponentManager.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation;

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

public abstract class Hilt_DrabeRexDislikeReasonBottomSheetDialog<T, VS extends DislikeReasonViewState<T>, VM extends DislikeReasonViewModel<T, VS, ?, ?>> extends DislikeReasonBottomSheetDialog<T, VS, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created once by initContextWrapper and then reused. The Activity overload of onAttach checks
     * which activity it belongs to.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set only together with contextWrapper, so it stays false until the wrapper exists.
     * getContext reads it when the host context is missing.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures the injection block runs once, even if both onAttach overloads fire.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected; only the casts and the null check remain.
            DrabeRexDislikeReasonBottomSheetDialog_GeneratedInjector injector = ((DrabeRexDislikeReasonBottomSheetDialog_GeneratedInjector) generatedComponent());
            DrabeRexDislikeReasonBottomSheetDialog dialog = ((DrabeRexDislikeReasonBottomSheetDialog) this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach because the wrapper is still null. Fails when an existing
        // wrapper points at a different activity, as when a retained fragment is reattached to a
        // recreated activity.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected; only the casts and the null check remain.
            DrabeRexDislikeReasonBottomSheetDialog_GeneratedInjector injector = ((DrabeRexDislikeReasonBottomSheetDialog_GeneratedInjector) generatedComponent());
            DrabeRexDislikeReasonBottomSheetDialog dialog = ((DrabeRexDislikeReasonBottomSheetDialog) this);
            injector.getClass();
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before any attach, the host context is null and the flag is false, so this
        // returns null instead of wrapping a null context. After detach with the flag true, the
        // cached wrapper is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call, so views inflated here get a context tied to this
        // fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates at most one manager under concurrent first calls. Later
        // calls skip the lock.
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
