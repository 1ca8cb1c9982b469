/*
 * Base fragment for FullQuizFragment that wires Hilt into the fragment lifecycle. On attach it
 * builds a context wrapper once, then asks the lazily created FragmentComponentManager for the
 * component, guarded by the injected flag so this happens only once. getContext, the layout
 * inflater and the default ViewModel factory are all routed through Hilt wrappers tied to this
 * fragment. The component manager is created under a lock and published through a volatile field.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FullQuizFragment extends BaseQuizFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by initFragmentContext and then reused by getContext. onGetLayoutInflater
     * builds its own separate wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean usesContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup, so whichever onAttach overload runs second skips that
     * lookup.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initFragmentContext();
        if (!this.injected) {
            this.injected = true;
            FullQuizFragment_GeneratedInjector injector = (FullQuizFragment_GeneratedInjector) generatedComponent();
            FullQuizFragment fragment = (FullQuizFragment) this;
            // The entry point has no members to inject; only the component is checked.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds on first attach, when no wrapper exists yet, or when the existing
        // wrapper resolves to this same activity. A fragment reattached to a different activity
        // makes it false.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initFragmentContext();
        if (!this.injected) {
            this.injected = true;
            FullQuizFragment_GeneratedInjector injector = (FullQuizFragment_GeneratedInjector) generatedComponent();
            FullQuizFragment fragment = (FullQuizFragment) this;
            injector.getClass();
        }
    }

    public final void initFragmentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Stored from isFragmentGetContextFixDisabled at the same moment the wrapper is made,
            // so both values are fixed after the first call.
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context, null is returned unless usesContextFix is true; in that case a
        // wrapper is still built and returned.
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        }
        initFragmentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a fresh FragmentContextWrapper rather than the cached
        // contextWrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked read skips the lock once the volatile field is set,
        // and the second check inside the lock stops two racing threads from each creating a
        // manager.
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
