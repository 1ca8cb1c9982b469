/*
 * Hilt base class for the tablet inbox details fragment. It routes its context, layout inflater
 * and default ViewModel factory through Hilt wrappers. Both onAttach overloads build the context
 * wrapper and, only on the first attach, fetch the generated component as
 * TabletInboxDetailsFragment_GeneratedInjector. generatedComponent lazily builds one
 * FragmentComponentManager that all callers share.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet;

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

public abstract class Hilt_TabletInboxDetailsFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper. When true, getContext returns null once the fragment's
     * own context is gone.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach and never cleared in this class, so later attaches skip the
     * component lookup.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        TabletInboxDetailsFragment_GeneratedInjector injector = (TabletInboxDetailsFragment_GeneratedInjector) generatedComponent();
        TabletInboxDetailsFragment fragment = (TabletInboxDetailsFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or the wrapper's activity is the one now
        // attaching. It is false only when a kept instance attaches to a different activity.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        TabletInboxDetailsFragment_GeneratedInjector injector = (TabletInboxDetailsFragment_GeneratedInjector) generatedComponent();
        TabletInboxDetailsFragment fragment = (TabletInboxDetailsFragment) this;
        injector.getClass();
    }

    /**
     * Builds the wrapper only once, from the super context, so later calls reuse the first wrapper
     * and flag.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextFixApplied = !FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no underlying context and the flag on, this returns null instead of the wrapper.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper bound to this fragment, so views inflated through it
        // see the Hilt-aware context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets this unlocked read skip the lock once a manager exists. The
        // second check under componentLock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
