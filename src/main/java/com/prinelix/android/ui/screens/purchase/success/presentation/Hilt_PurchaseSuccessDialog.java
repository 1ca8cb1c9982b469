/*
 * Connects PurchaseSuccessDialog to Hilt. On attach it builds a FragmentContextWrapper once. The
 * first attach also casts the lazily created fragment component to
 * PurchaseSuccessDialog_GeneratedInjector. getContext returns that same wrapper, while
 * onGetLayoutInflater wraps the inflater in a new wrapper on every call. ViewModels come from
 * Hilt's fragment factory, and the injected flag keeps later attaches from repeating the component
 * lookup.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PurchaseSuccessDialog extends CommonDialogFragmentCompose implements GeneratedComponentManagerHolder {
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext still
     * returns the wrapper after the fragment's own context becomes null.
     */
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_PurchaseSuccessDialog() {
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when the existing wrapper resolves to
        // the activity now being attached, because the wrapper is never rebuilt.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that super.getContext() is already set when the wrapper is
        // built.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Resolves the generated injector; nothing else is injected here
            ((PurchaseSuccessDialog_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PurchaseSuccessDialog_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    /**
     * The wrapper is built only once, and later calls keep it even if the base context changes.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Not attached yet: no context unless the getContext fix is disabled
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory in as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The fresh wrapper is separate from contextWrapper, and it gives inflated views a context
        // tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // racing threads from each creating one.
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
