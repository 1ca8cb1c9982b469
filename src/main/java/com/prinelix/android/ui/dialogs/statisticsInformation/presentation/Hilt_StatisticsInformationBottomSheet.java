/*
 * Base class for StatisticsInformationBottomSheet that supplies the Hilt wiring. It wraps the host
 * context in a FragmentContextWrapper and returns that wrapper from getContext and from the cloned
 * layout inflater. It routes ViewModel creation through Hilt's fragment factory. On the first
 * onAttach it resolves the fragment component, which a FragmentComponentManager creates lazily
 * under a lock.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonUULABottomSheetDialog;
import com.prinelix.android.arch.presentation.CommonViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StatisticsInformationBottomSheet<VM extends CommonViewModel<?>> extends CommonUULABottomSheetDialog<VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and then reused, so getContext keeps returning the same
     * wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Copied from the FragmentGetContextFix flag. When true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextInjected;
    /**
     * volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the injection steps run once, even when both onAttach overloads are called for the
     * same attach.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        // Later calls keep the first wrapper, even if super.getContext() has changed since then.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; in every other
        // case the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models this sheet requests go
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the fragment wrapper as its context, so views inflated from it see
        // this fragment rather than the bare activity.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is set before the wrapper is built from it.
        super.onAttach(context);
        ensureContextWrapper();
        // Later attaches stop here, so the component is resolved only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The injector has no members to inject; only the component and the cast are resolved.
        StatisticsInformationBottomSheet_GeneratedInjector injector = (StatisticsInformationBottomSheet_GeneratedInjector) generatedComponent();
        // The cast fails right away with ClassCastException if a different subclass extends this
        // base.
        StatisticsInformationBottomSheet sheet = (StatisticsInformationBottomSheet) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // The condition holds when no wrapper exists yet or the wrapper resolves to this same
        // activity; attaching again to a different activity makes it false.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        StatisticsInformationBottomSheet_GeneratedInjector injector = (StatisticsInformationBottomSheet_GeneratedInjector) generatedComponent();
        StatisticsInformationBottomSheet sheet = (StatisticsInformationBottomSheet) this;
        // getClass throws if the component returned null, so a missing component is noticed during
        // attach.
        injector.getClass();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the cheap unlocked test handles the usual case, and the locked
        // re-test makes sure that when two threads race, only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call asks the one shared manager, so all callers reach the component it holds.
        return this.componentManager.generatedComponent();
    }
}
