/*
 * Hilt base for DrabeRexFragment. It owns the fragment's component manager, performs a
 * one-time injection step on attach, and wraps the fragment's Context so lookups resolve to the
 * fragment component. Both onAttach overloads call ensureContextWrapper before injecting.
 * getContext, onGetLayoutInflater and the view-model factory all depend on that wrapper or on the
 * component manager built lazily in generatedComponent.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DrabeRexFragment extends CommonFileViewerFragment implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that the double-checked locking in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Created once, on first attach or first non-null getContext, and then reused. A later attach
     * to another activity is rejected rather than replacing it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;


    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids synchronizing after the first call. The second check, under
        // the lock, stops two threads from creating separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes the injection step run only once, even when both onAttach
        // overloads run for a single attach.
        if (!injected) {
            injected = true;
            ((DrabeRexFragment_GeneratedInjector) generatedComponent()).getClass();
            DrabeRexFragment drabeRexFragment = (DrabeRexFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails with IllegalStateException. A first
        // attach, or a re-attach to the same activity, passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DrabeRexFragment_GeneratedInjector) generatedComponent()).getClass();
            DrabeRexFragment drabeRexFragment = (DrabeRexFragment) this;
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Records whether Hilt's getContext fix is disabled for this context. getContext reads
            // the flag to decide whether to return null when the base context is absent.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // When the base context is null and the flag is false, this returns null. Otherwise it
        // returns the wrapper, creating it on first use.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models requested through
        // this fragment can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater in a new FragmentContextWrapper, so views inflated through
        // it see the fragment's Hilt context.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }
}
