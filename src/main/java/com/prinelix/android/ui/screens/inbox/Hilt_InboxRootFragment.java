/*
 * Adds Hilt fragment-component support beneath InboxRootFragment on top of CommonFragmentCompose.
 * Attaching wraps the host context once and creates the component manager on first demand, and the
 * injected flag keeps the entry-point step to a single run. Context and inflater calls return
 * FragmentContextWrapper objects bound to this fragment. View models come from a Hilt factory that
 * delegates to the base one.
 */
package com.prinelix.android.ui.screens.inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonFragmentCompose;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InboxRootFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    /**
     * Read from the host context when the wrapper is first built. When true, getContext keeps
     * returning the wrapper after detach.
     */
    public boolean disableGetContext;
    /**
     * Volatile lets the unlocked null check in generatedComponent safely observe a manager created
     * on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once and kept for the fragment's life; onAttach(Activity) checks that later attaches
     * resolve to the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Ensures the entry-point lookup happens once, even across repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, which supplies the context the wrapper wraps.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            InboxRootFragment_GeneratedInjector injector = (InboxRootFragment_GeneratedInjector) generatedComponent();
            InboxRootFragment fragment = (InboxRootFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, or when the existing wrapper's activity is the one
        // now attaching.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            InboxRootFragment_GeneratedInjector injector = (InboxRootFragment_GeneratedInjector) generatedComponent();
            InboxRootFragment fragment = (InboxRootFragment) this;
        }
    }

    /**
     * A no-op after the first call, which sets both contextWrapper and disableGetContext.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContext = (FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()));
        }
    }

    @Override
    public final Context getContext() {
        // Yields null while unattached unless the flag is set, hiding the stale wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through the component; other types go to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterLocal = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fresh wrapper, so inflated views resolve this fragment.
        return layoutInflaterLocal.cloneInContext(new ViewComponentManager
                .FragmentContextWrapper(layoutInflaterLocal, this));
    }

    @Override
    public final Object generatedComponent() {
        // Only the first thread to take the lock builds the manager; the inner check stops a
        // second one.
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
