/*
 * Gives the QR material-error bottom sheet its Hilt fragment wiring. The fragment's context is
 * wrapped in a FragmentContextWrapper, and that same wrapper is returned from getContext and used
 * for inflated views. The fragment component is built lazily by a FragmentComponentManager. A
 * one-time injection step runs on the first attach. Both onAttach overloads call
 * ensureContextWrapper before injecting, so the wrapper exists before the component is requested.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation;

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

public abstract class Hilt_QRMaterialErrorDialog<VM extends CommonViewModel<?>> extends CommonBottomSheetDialogCompose<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixEnabled;
    /**
     * Set before injecting, so a second attach from either onAttach overload skips injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast and the getClass() call require a non-null component of the injector type;
            // the cast to QRMaterialErrorDialog checks that this instance is that subclass.
            QRMaterialErrorDialog_GeneratedInjector injector = (QRMaterialErrorDialog_GeneratedInjector) generatedComponent();
            QRMaterialErrorDialog dialog = (QRMaterialErrorDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check passes on a first attach, when no wrapper exists yet. It also passes when the
        // wrapper's activity is this one. It fails only when a wrapper from an earlier attach
        // points at a different activity.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        // A false condition makes Hilt's Preconditions throw with this message, so a fragment
        // reattached to a new activity stops here instead of reusing a stale wrapper.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            QRMaterialErrorDialog_GeneratedInjector injector = (QRMaterialErrorDialog_GeneratedInjector) generatedComponent();
            QRMaterialErrorDialog dialog = (QRMaterialErrorDialog) this;
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        // Created only once: later calls keep the first wrapper and the flag computed alongside
        // it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and contextFixEnabled is false. When the
        // flag is true, the retained wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Null until ensureContextWrapper first runs. Once set it is kept, and onAttach(Activity)
     * compares its activity against each new attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt's DefaultViewModelFactories, so view models
        // requested by this fragment can come from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a FragmentContextWrapper, so views inflated through it see
        // this fragment as their context owner.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps the common path lock-free, and the
        // locked recheck stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
