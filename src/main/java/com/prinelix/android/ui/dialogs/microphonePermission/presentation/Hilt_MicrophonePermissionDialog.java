/*
 * Supplies the Hilt plumbing for the microphone permission bottom sheet. It lazily builds one
 * fragment component, wraps the fragment's context so that views and inflaters can reach that
 * component, and sends default ViewModel creation through Hilt's factory. Both onAttach overloads
 * follow the same order: build the wrapped context first, then run injection, which the injected
 * flag limits to at most once per instance. generatedComponent guards the shared componentManager
 * with double-checked locking, and getContext hands out the wrapper instead of the raw context.
 */
package com.prinelix.android.ui.dialogs.microphonePermission.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose;
import com.prinelix.android.arch.presentation.CommonViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MicrophonePermissionDialog<VM extends CommonViewModel<?>> extends CommonBottomSheetDialogCompose<VM> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager assigned inside the lock is visible to threads that read it on
     * the unlocked fast path in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set to true before injection runs, so a later onAttach call through either overload skips
     * injection.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            MicrophonePermissionDialog_GeneratedInjector injector = (MicrophonePermissionDialog_GeneratedInjector) generatedComponent();
            MicrophonePermissionDialog microphonePermissionDialog = (MicrophonePermissionDialog) this;
            // Nothing to inject; only the component itself is null-checked.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's factory falls back on
        // for view models it does not bind itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper tied to this fragment, so views inflated here can
        // find the fragment's component through their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // The first check avoids taking the lock once the manager exists; the second check, inside
        // the lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while the fragment is detached, unless the fix flag is disabled; in that
        // case it falls through and returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContext;
        // Fails if a wrapper already exists for a different activity, because the wrapper and the
        // component were built for the first activity that attached.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            MicrophonePermissionDialog_GeneratedInjector injector = (MicrophonePermissionDialog_GeneratedInjector) generatedComponent();
            MicrophonePermissionDialog microphonePermissionDialog = (MicrophonePermissionDialog) this;
            injector.getClass();
        }
    }

    /**
     * Runs only while componentContext is null, so the wrapper and the flag are both captured from
     * the base context seen at that first call and then stay fixed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
