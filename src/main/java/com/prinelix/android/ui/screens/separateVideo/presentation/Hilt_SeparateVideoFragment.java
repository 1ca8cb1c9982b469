/*
 * Gives SeparateVideoFragment, which extends this abstract class, its Hilt wiring on top of
 * CommonFragmentCompose. On attach, one FragmentContextWrapper is built around the host context
 * and this fragment. The component manager is then created lazily in x5(), and its result is cast
 * once to SeparateVideoFragment_GeneratedInjector. getContext, onGetLayoutInflater and the default
 * view-model factory all route through these Hilt pieces instead of the plain host context.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation;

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

public abstract class Hilt_SeparateVideoFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the injector cast; it is never reset, so detaching and attaching again does not
     * repeat the cast.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SeparateVideoFragment_GeneratedInjector injector = (SeparateVideoFragment_GeneratedInjector) x5();
            SeparateVideoFragment fragment = (SeparateVideoFragment) this;
            // The injector has no members; only its presence is checked.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Holds when no wrapper exists yet or when FragmentComponentManager.b of the stored
        // wrapper is the same activity object; the message covers the failing case.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SeparateVideoFragment_GeneratedInjector injector = (SeparateVideoFragment_GeneratedInjector) x5();
            SeparateVideoFragment fragment = (SeparateVideoFragment) this;
            // The injector has no members; only its presence is checked.
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Evaluated once, together with the wrapper, so later host-context changes do not
            // update it.
            this.contextFixApplied = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If the host context is null and the fix flag is false, null is returned; otherwise the
        // single stored wrapper is returned, created here if onAttach has not built it yet.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object x5() {
        // Double-checked locking: the second null test inside componentLock stops two threads from
        // each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.x5();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this fragment go to DefaultViewModelFactories.a, and its
        // result becomes the default factory.
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
