/*
 * Plugs a CommonFileViewerFragment subclass into Hilt: attach lazily builds a fragment component
 * manager, getContext() and layout inflation hand out a FragmentContextWrapper, and default
 * view-model creation goes through Hilt's fragment factory. The wrapper is built once and reused,
 * the manager is built once under a lock, and the injection step runs once however often onAttach
 * fires. The concrete subclass must be LannoZaFragment, since attach casts this to it.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerFragment;
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LannoZaFragment<VM extends CommonFileViewerViewModel<?, ?, ?>> extends CommonFileViewerFragment<VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper handed out by {@link #getContext()} once it has been created.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, read when the wrapper is first built;
     * getContext() checks it once the base context is gone.
     */
    public boolean contextFixApplied;

    /**
     * Volatile so the unlocked null check in generatedComponent() sees a manager fully published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so the component lookup and casts happen at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point has no members; the casts only verify the component and fragment types.
            LannoZaFragment_GeneratedInjector injector = (LannoZaFragment_GeneratedInjector) generatedComponent();
            LannoZaFragment fragment = (LannoZaFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on first attach, when no wrapper exists yet, or when the wrapper's
        // activity is the one now attaching; attaching to a different activity breaks it.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point has no members; the casts only verify the component and fragment types.
            LannoZaFragment_GeneratedInjector injector = (LannoZaFragment_GeneratedInjector) generatedComponent();
            LannoZaFragment fragment = (LannoZaFragment) this;
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null comes back unless the stored flag is true, in which case the
        // wrapper is still handed out.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper around the inflater is made on every call, so inflated views get a
        // context tied to this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, the inner
        // one stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
