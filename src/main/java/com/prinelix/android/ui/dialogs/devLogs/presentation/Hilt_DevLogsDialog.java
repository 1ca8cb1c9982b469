/*
 * Wires Hilt into a bottom-sheet dialog. It lazily creates one FragmentComponentManager, wraps the
 * fragment's context and layout inflater in Hilt's FragmentContextWrapper, and requests injection
 * once on attach. Both onAttach overloads build the context wrapper that getContext returns. They
 * also share the injected flag, so whichever runs first performs the injection.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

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

public abstract class Hilt_DevLogsDialog<VM extends CommonViewModel<?>> extends CommonBottomSheetDialogCompose<VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Context getContext() {
        // After detach, when the super context is null, this returns null rather than the stale
        // wrapper. If the fix was disabled when the wrapper was made, the old wrapper is still
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check under the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DevLogsDialog_GeneratedInjector injector = (DevLogsDialog_GeneratedInjector) generatedComponent();
            DevLogsDialog dialog = (DevLogsDialog) this;
            // getClass acts as a null check on the component, so a null component throws here.
            injector.getClass();
        }
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once, around the first base context, and the fix flag is read
        // at that same moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context, so inflated views see this fragment's
        // FragmentContextWrapper rather than the plain base context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check passes only when no wrapper exists yet or when the wrapper's activity is this
        // activity. The wrapper is never rebuilt, so a later attach to another activity would
        // otherwise keep the old context.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DevLogsDialog_GeneratedInjector injector = (DevLogsDialog_GeneratedInjector) generatedComponent();
            DevLogsDialog dialog = (DevLogsDialog) this;
            injector.getClass();
        }
    }
}
