/*
 * Connects the offline-material dislike-reason dialog to Hilt. Its base class is
 * DislikeReasonDialog rather than the bottom sheet. On the first attach it wraps the host context
 * in a FragmentContextWrapper bound to this fragment and fetches the injector from the fragment
 * component once. Context lookups, layout inflation and the default view model factory all go
 * through Hilt wrappers, sharing one lazily built FragmentComponentManager.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonDialog;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DrabeRexDislikeReasonDialog<T, VS extends DislikeReasonViewState<T>, VM extends DislikeReasonViewModel<T, VS, ?, ?>> extends DislikeReasonDialog implements GeneratedComponentManagerHolder {
    /**
     * Built once, then returned by getContext and compared against the activity in the Activity
     * overload of onAttach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * False until initContextWrapper runs, because it is assigned only there. It decides whether
     * getContext may return null.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile, so generatedComponent's check outside the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run across both onAttach overloads and repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected; only the casts and the null check remain.
            DrabeRexDislikeReasonDialog_GeneratedInjector injector = ((DrabeRexDislikeReasonDialog_GeneratedInjector) generatedComponent());
            DrabeRexDislikeReasonDialog dialog = ((DrabeRexDislikeReasonDialog) this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach and passes. A wrapper tied to another
        // activity fails with the retained-fragment message.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected; only the casts and the null check remain.
            DrabeRexDislikeReasonDialog_GeneratedInjector injector = ((DrabeRexDislikeReasonDialog_GeneratedInjector) generatedComponent());
            DrabeRexDislikeReasonDialog dialog = ((DrabeRexDislikeReasonDialog) this);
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
        // Returns null only when there is no host context and no wrapper has been made yet. Once
        // the flag is true, the cached wrapper is returned even after detach.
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
        // Wraps each inflater anew, so inflated views see a context tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from each creating a manager.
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
