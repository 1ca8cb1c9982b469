/*
 * Supplies the dependency-injection plumbing that TextInputDialog inherits: it lazily builds a
 * FragmentComponentManager, wraps the host context in a FragmentContextWrapper, and routes layout
 * inflation and view-model creation through Hilt helpers. onAttach has to run before getContext
 * can return a usable wrapper, because initContextWrapper reads super.getContext(). The wrapper,
 * the component manager and the injected flag are shared per-instance state that outlives detach
 * and reattach.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation;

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

public abstract class Hilt_TextInputDialog extends CommonDialogFragmentCompose implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();
    /**
     * Volatile so that the unsynchronized first null check in generatedComponent sees a manager
     * that was fully built under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextFixApplied;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Builds the wrapper once; later calls leave both it and contextFixApplied as they are, so
     * both keep reflecting the first attach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation: the outer check skips locking once the manager is set, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching to
        // a different activity throws IllegalStateException here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes this component lookup run only once per instance, even if both
        // onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((TextInputDialog_GeneratedInjector) generatedComponent()).getClass();
            TextInputDialog textInputDialog = (TextInputDialog) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TextInputDialog_GeneratedInjector) generatedComponent()).getClass();
            TextInputDialog textInputDialog = (TextInputDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper tied to this fragment, so views inflated from it
        // get a context linked to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's fragment factory, which receives the
        // default as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
