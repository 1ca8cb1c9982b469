/*
 * Base class that wires EmptyFragment into Hilt. It lazily builds one FragmentComponentManager and
 * wraps the fragment's context in a FragmentContextWrapper on first attach. It reaches the
 * generated component only once per instance. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.prinelix.android.ui.screens.emptyFragment.presentation;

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

public abstract class Hilt_EmptyFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * The volatile field and the lock below give double-checked creation: readers always see a
     * fully built manager, and at most one manager is ever created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set at the same time as contextWrapper. When true, getContext keeps returning the wrapper
     * even after super.getContext() becomes null.
     */
    public boolean needsContextFix;
    /**
     * Makes the component lookup run only once, even though both onAttach overloads may be called
     * on the same instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once, so it always wraps the context that was present on first
        // attach, and later calls reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((EmptyFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before ensureContextWrapper, so on a repeated attach it compares the existing
        // wrapper's activity with the new activity. The check passes only when no wrapper exists
        // yet or when both activities are the same.
        Preconditions.a(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((EmptyFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and needsContextFix is still false, so the
        // method returns null rather than building a wrapper around a null context.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a new wrapper, so views inflated for this fragment
        // see the wrapped context and not the plain one.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
