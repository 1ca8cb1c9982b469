/*
 * Gives a fragment Hilt injection and a component-aware Context. Both onAttach overloads first
 * make sure a FragmentContextWrapper exists. Then, only on the first call of either overload
 * (guarded by injected), they fetch the injector from generatedComponent. getContext and
 * onGetLayoutInflater hand out wrappers bound to this fragment. generatedComponent lazily builds a
 * single FragmentComponentManager under componentLock, and that manager is shared by every caller.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation;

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

public abstract class Hilt_PurchaseFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built;
     * getContext reads it to decide whether to return null before attach.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager fully built
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true on the first onAttach of either overload, so the injector lookup runs only
     * once per instance even though Android may call both overloads.
     */
    public boolean injected = false;

    public Hilt_PurchaseFragment() {
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PurchaseFragment_GeneratedInjector injector = (PurchaseFragment_GeneratedInjector) this.generatedComponent();
            PurchaseFragment fragment = (PurchaseFragment) this;

            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The existing wrapper must be absent or resolve to this same activity; attaching again to
        // a different activity would otherwise keep a wrapper built for the old one.
        Preconditions.a(wrapper == null
                        || (FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PurchaseFragment_GeneratedInjector injector = (PurchaseFragment_GeneratedInjector) this.generatedComponent();
            PurchaseFragment fragment = (PurchaseFragment) this;

            injector.getClass();
        }

    }

    public final void ensureContextWrapper() {
        // Built only once per instance; later calls keep the first wrapper, which is why
        // onAttach(Activity) checks the activity before calling this.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext is null, and null is returned unless contextFixApplied is
        // true, in which case the wrapper is built and returned instead.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        } else {
            this.ensureContextWrapper();
            return (Context) this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models requested by this
        // fragment can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a new wrapper around it that is tied to this fragment, so
        // inflated views see the fragment's context.
        return inflater.cloneInContext((Context) (new ViewComponentManager.FragmentContextWrapper(inflater, this)));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
