/*
 * Gives VideoPracticeQuizFragment, which extends this abstract class, its Hilt wiring on top of
 * BaseQuizFragment. Either onAttach overload first builds one FragmentContextWrapper around the
 * host context and this fragment. Only on the first attach does it create the
 * FragmentComponentManager through x5() and cast the result to
 * VideoPracticeQuizFragment_GeneratedInjector. After that, getContext and onGetLayoutInflater hand
 * out wrappers instead of the raw host context.
 */
package com.prinelix.android.ui.screens.quiz.presentation.videoPractice;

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

public abstract class Hilt_VideoPracticeQuizFragment extends BaseQuizFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    /**
     * Written only inside the synchronized block in x5(); being volatile, a non-null value read
     * outside the lock refers to a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before x5() runs, so the cast happens at most once per instance even if
        // both onAttach overloads fire.
        if (!this.injectionDone) {
            this.injectionDone = true;
            VideoPracticeQuizFragment_GeneratedInjector injector = (VideoPracticeQuizFragment_GeneratedInjector) x5();
            VideoPracticeQuizFragment fragment = (VideoPracticeQuizFragment) this;
            // The injector has no members; only its presence is checked.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, or when
        // FragmentComponentManager.b of the existing wrapper is this same activity; otherwise the
        // message below is used.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            VideoPracticeQuizFragment_GeneratedInjector injector = (VideoPracticeQuizFragment_GeneratedInjector) x5();
            VideoPracticeQuizFragment fragment = (VideoPracticeQuizFragment) this;
            // The injector has no members; only its presence is checked.
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context and without the fix, null comes back; with the fix applied, the
        // wrapper built earlier is returned even after the host context is gone.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built on every call, so layouts inflated through the clone get it as
        // their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object x5() {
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
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
