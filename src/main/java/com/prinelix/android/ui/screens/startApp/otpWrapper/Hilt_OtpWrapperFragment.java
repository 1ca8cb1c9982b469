/*
 * Supplies the Hilt wiring for a Compose-based fragment. On first attach it builds a context
 * wrapper tied to the fragment, lazily creates the fragment component and marks injection as done;
 * from then on getContext returns that wrapper and layout inflaters are wrapped too. The component
 * manager is created once under a lock and shared by all later calls. onAttach must run before
 * getContext can return a usable wrapper, because the wrapper is built from the superclass
 * context.
 */
package com.prinelix.android.ui.screens.startApp.otpWrapper;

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

public abstract class Hilt_OtpWrapperFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        Object obj;
        // In this double-checked locking, the second null test inside the lock stops two racing
        // threads from each creating a manager.
        if (this.componentManager == null) {
            obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built only once; later attaches reuse this wrapper, which is why onAttach(Activity)
        // compares the wrapper's activity with the new one.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag makes the injection step run at most once, even if both onAttach
        // overloads fire.
        if (!this.injected) {
            this.injected = true;
            OtpWrapperFragment_GeneratedInjector injector = (OtpWrapperFragment_GeneratedInjector) generatedComponent();
            OtpWrapperFragment fragment = (OtpWrapperFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // z becomes false only when a wrapper already exists and belongs to a different activity,
        // as with a retained fragment that is reattached elsewhere.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.a(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OtpWrapperFragment_GeneratedInjector injector = (OtpWrapperFragment_GeneratedInjector) generatedComponent();
            OtpWrapperFragment fragment = (OtpWrapperFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is created on every call rather than reusing contextWrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment, android.content.ComponentCallbacks
    public final Context getContext() {
        // Returns null while the fragment is detached unless needsContextFix is set, in which case
        // the stored wrapper is returned instead.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
