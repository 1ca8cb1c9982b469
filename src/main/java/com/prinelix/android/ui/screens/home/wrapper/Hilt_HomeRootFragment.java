/*
 * Hilt base class for HomeRootFragment that builds a per-fragment component lazily, wraps the host
 * context in a FragmentContextWrapper and runs the injection step once on attach. Both onAttach
 * overloads share the injected flag and call ensureContextWrapper before injecting, so getContext
 * and the layout inflater hand out contexts tied to this fragment. The component manager is
 * created under componentLock on the first call to generatedComponent.
 */
package com.prinelix.android.ui.screens.home.wrapper;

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

public abstract class Hilt_HomeRootFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    /**
     * Result of FragmentGetContextFix.a, taken when the wrapper is first built; getContext reads
     * it to decide whether to return the wrapper when super.getContext() is null.
     */
    public boolean contextFixed;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection block runs at most once per instance
     * even if both overloads run for a single attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The injector declares no members; the casts only verify the component and fragment types.
        HomeRootFragment_GeneratedInjector injector = (HomeRootFragment_GeneratedInjector) generatedComponent();
        HomeRootFragment fragment = (HomeRootFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes Preconditions.a a condition that holds when no wrapper exists yet or when
        // FragmentComponentManager.b of the existing wrapper is this same activity.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The injector declares no members; the casts only verify the component and fragment types.
        HomeRootFragment_GeneratedInjector injector = (HomeRootFragment_GeneratedInjector) generatedComponent();
        HomeRootFragment fragment = (HomeRootFragment) this;
        injector.getClass();
    }

    /**
     * Builds the wrapper only once, from the base context seen at that moment; later calls leave
     * both the wrapper and contextFixed unchanged.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextFixed is false; otherwise it
        // returns the cached wrapper, building it here if onAttach has not.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new FragmentContextWrapper around the inflater is made on every call instead of
        // reusing contextWrapper.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field lets the unlocked read see a fully built
            // manager, and the second check under componentLock stops two threads from each
            // creating one.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
