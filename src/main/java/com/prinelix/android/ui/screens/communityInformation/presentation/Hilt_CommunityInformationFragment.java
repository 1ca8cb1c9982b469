/*
 * Hilt base class for CommunityInformationFragment that lazily builds the fragment's Dagger
 * component, wraps the host context and marks the fragment injected once on attach. Either
 * onAttach overload creates the context wrapper first and only then requests generatedComponent.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 * The wrapper, the injected flag and the component manager are shared state, set up on the first
 * attach and kept afterwards.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation;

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

public abstract class Hilt_CommunityInformationFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; before that it is false, so
     * getContext returns null while the fragment has no base context.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper = null;
    public final Object componentManagerLock = new Object();
    /**
     * volatile plus componentManagerLock lets generatedComponent create the manager exactly once
     * across threads; the null test is repeated inside the lock because another thread may have
     * created it in between.
     */
    public volatile FragmentComponentManager componentManager = null;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Built only on the first call; later calls keep that wrapper and the flag read with it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is false, so null is
        // returned. After attach, the wrapper is returned in place of the raw context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework default factory to Hilt's fragment factory, which is then used for
        // this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper exists before the component is requested. The injected flag makes every
        // later attach, through either overload, skip the injection step.
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The injector has no members to inject; only the component and fragment types are checked.
        CommunityInformationFragment_GeneratedInjector injector = (CommunityInformationFragment_GeneratedInjector) generatedComponent();
        CommunityInformationFragment fragment = (CommunityInformationFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching. For example,
        // after attaching to activity A, a call to onAttach(B) sets z to false and checkState
        // fails with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The injector has no members to inject; only the component and fragment types are checked.
        CommunityInformationFragment_GeneratedInjector injector = (CommunityInformationFragment_GeneratedInjector) generatedComponent();
        CommunityInformationFragment fragment = (CommunityInformationFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new FragmentContextWrapper around the inflater and this fragment, so
        // views inflated through it get that wrapped context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
