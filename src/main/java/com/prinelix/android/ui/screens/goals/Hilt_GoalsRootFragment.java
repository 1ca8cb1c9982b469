/*
 * Base class that connects GoalsRootFragment to Hilt by wrapping its context, building its
 * component lazily and giving the framework a Hilt-aware ViewModel factory. getContext and both
 * onAttach overloads go through ensureContextWrapper, which builds the shared wrapper once. Both
 * onAttach overloads share the injected flag, so the entry-point cast runs on the first attach
 * only.
 */
package com.prinelix.android.ui.screens.goals;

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

public abstract class Hilt_GoalsRootFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean usesContextFix;
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager without
     * taking the lock each time.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Only the types are checked here; the injector has no members to call.
            GoalsRootFragment_GeneratedInjector injector = (GoalsRootFragment_GeneratedInjector) generatedComponent();
            GoalsRootFragment fragment = (GoalsRootFragment) this;
        }
    }

    public final void ensureContextWrapper() {
        // Built only once; later calls keep the first wrapper and the usesContextFix value read
        // alongside it.
        if (this.componentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            this.usesContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a host context this returns null unless usesContextFix was recorded as true, in
        // which case the wrapper is returned, built if needed.
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper around the inflater lets views inflated here reach this fragment's
        // component; it is separate from componentContextWrapper.
        return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // The condition holds on a first attach with no wrapper yet, or when the earlier wrapper's
        // activity is this same activity.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Only the types are checked here; the injector has no members to call.
            GoalsRootFragment_GeneratedInjector injector = (GoalsRootFragment_GeneratedInjector) generatedComponent();
            GoalsRootFragment fragment = (GoalsRootFragment) this;
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // The manager is created at most once under componentManagerLock; later calls skip the
        // lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through DefaultViewModelFactories so Hilt ViewModels can be
        // created for this fragment.
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
