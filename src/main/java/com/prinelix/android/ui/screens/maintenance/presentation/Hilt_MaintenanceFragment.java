/*
 * Attaches a Hilt FragmentComponent to MaintenanceFragment. On the first onAttach it wraps the
 * host context in a FragmentContextWrapper and fetches the component from a lazily built manager.
 * The injected flag makes sure this happens only once per instance. After that, getContext and
 * onGetLayoutInflater hand out the wrapper instead of the raw context, and the view-model factory
 * is routed through Hilt.
 */
package com.prinelix.android.ui.screens.maintenance.presentation;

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

public abstract class Hilt_MaintenanceFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextFixed;
    /**
     * Built at most once, with double-checked locking on componentManagerLock; it is volatile so
     * other threads see the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched, so a later onAttach from either overload skips the
     * fetch.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MaintenanceFragment_GeneratedInjector injector = (MaintenanceFragment_GeneratedInjector) generatedComponent();
            MaintenanceFragment fragment = (MaintenanceFragment) this;
            // The entry point declares no methods, so nothing is injected; this call only checks
            // that the cast component is non-null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedActivity = fragmentContextWrapper;
        // Fails when the fragment is attached again to a different activity from the one its
        // wrapper was built around.
        Preconditions.a(wrappedActivity == null
                || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            MaintenanceFragment_GeneratedInjector injector = (MaintenanceFragment_GeneratedInjector) generatedComponent();
            MaintenanceFragment fragment = (MaintenanceFragment) this;
            injector.getClass();
        }
    }

    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            // Calls super.getContext because this class's own getContext returns the wrapper and
            // would call back into this method.
            Context context = super.getContext();
            fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While the base context is null, null is returned unless contextFixed is true, in which
        // case the existing wrapper is returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper so that views inflated from it get the fragment's
        // Hilt context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * @return The component managing this Hilt object.
     */
    @Override
    public final Object generatedComponent() {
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
