/*
 * Base fragment that sets up Hilt for CourseSearchFragment. On attach it builds a
 * FragmentContextWrapper around the base context and then fetches the generated component as
 * CourseSearchFragment_GeneratedInjector, and it does that second step only once. The component
 * comes from a FragmentComponentManager that is created lazily under double-checked locking.
 * getContext and onGetLayoutInflater return wrapped contexts instead of the raw ones, and the
 * default ViewModel factory is passed through DefaultViewModelFactories.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation;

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

public abstract class Hilt_CourseSearchFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled at the moment the wrapper is
     * built. When it is true, getContext still returns the wrapper even if the base context is
     * null.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that is fully
     * constructed, not one that is only partly published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set before the component is fetched, so the injection step runs at most once across both
     * onAttach overloads and repeated attaches.
     */
    public boolean injected;

    public Hilt_CourseSearchFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper only when none exists. Later calls keep the first wrapper and the base
     * context it captured, even if that context has changed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and contextFixApplied is false.
        // Otherwise it returns the cached wrapper and creates it first if needed.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater orCreateLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context in a fresh FragmentContextWrapper on every call, rather
        // than reusing the cached contextWrapper field.
        return orCreateLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(orCreateLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // existing wrapper resolves to the same activity that is attaching now.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before generatedComponent is called, so a second attach through either
        // overload skips this block.
        if (!this.injected) {
            this.injected = true;
            CourseSearchFragment_GeneratedInjector injector = (CourseSearchFragment_GeneratedInjector) generatedComponent();
            CourseSearchFragment fragment = (CourseSearchFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CourseSearchFragment_GeneratedInjector injector = (CourseSearchFragment_GeneratedInjector) generatedComponent();
            CourseSearchFragment fragment = (CourseSearchFragment) this;
            injector.getClass();
        }
    }
}
