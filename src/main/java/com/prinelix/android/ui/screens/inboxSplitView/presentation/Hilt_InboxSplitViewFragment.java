/*
 * Base fragment that connects Hilt to InboxSplitViewFragment: on attach it builds a context
 * wrapper and resolves the fragment component once. It routes getContext, layout inflation and the
 * default view-model factory through Hilt's wrappers. The component manager is created lazily
 * under a lock, and both onAttach overloads and getContext share one wrapper instance.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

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

public abstract class Hilt_InboxSplitViewFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper around the host context; returned by getContext and
     * checked by onAttach(Activity) against the new activity.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled read when the wrapper was built;
     * getContext consults it when the host context is null.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so the injector lookup runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The generated injector declares no members, so nothing is injected here.
            InboxSplitViewFragment_GeneratedInjector injector = (InboxSplitViewFragment_GeneratedInjector) generatedComponent();
            InboxSplitViewFragment fragment = (InboxSplitViewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Throws if this instance was already wrapped for one activity and is now attached to a
        // different one.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            InboxSplitViewFragment_GeneratedInjector injector = (InboxSplitViewFragment_GeneratedInjector) generatedComponent();
            InboxSplitViewFragment fragment = (InboxSplitViewFragment) this;
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null; with the flag false this returns null rather
        // than building a wrapper around a null context.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            Object obj = this.componentManagerLock;
            // The volatile field plus a second null check inside the lock stop two threads that
            // both passed the first check from each creating a manager.
            synchronized (obj) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a fresh FragmentContextWrapper so views it inflates get
        // a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
