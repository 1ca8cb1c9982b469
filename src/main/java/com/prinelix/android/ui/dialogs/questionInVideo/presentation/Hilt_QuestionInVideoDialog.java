/*
 * Hilt base class for QuestionInVideoDialog that wraps the fragment's context and performs a
 * one-time injection when the fragment attaches. Either onAttach overload wraps the context
 * through ensureContextWrapper and then, guarded by injected, fetches the generated component
 * once. getContext and onGetLayoutInflater hand out wrapped contexts, and generatedComponent
 * lazily creates the shared component manager. The Activity overload also requires every re-attach
 * to come from the same activity.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_QuestionInVideoDialog extends CommonDialogFragmentCompose implements GeneratedComponentManagerHolder {
    /**
     * Holds the FragmentGetContextFix.a result taken when the wrapper is first built; getContext
     * uses it to decide whether a missing base context still yields the wrapper rather than null.
     */
    public boolean contextFixApplied;
    /**
     * Created at most once under componentLock by generatedComponent; volatile so the unlocked
     * first null check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by ensureContextWrapper and kept afterwards; the Activity onAttach checks it
     * against the newly attaching activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set before the lookup so that repeated attaches, through either overload, fetch the injector
     * only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector declares no members to inject.
            QuestionInVideoDialog_GeneratedInjector injector = (QuestionInVideoDialog_GeneratedInjector) generatedComponent();
            QuestionInVideoDialog dialog = (QuestionInVideoDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean valid = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper baseContext = this.contextWrapper;
        // If a wrapper exists from an earlier attach and FragmentComponentManager.b of it is not
        // this activity, valid becomes false; on the first attach there is no wrapper, so valid
        // stays true.
        if (baseContext != null && FragmentComponentManager.b(baseContext) != activity) {
            valid = false;
        }
        Preconditions.a(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector declares no members to inject.
            QuestionInVideoDialog_GeneratedInjector injector = (QuestionInVideoDialog_GeneratedInjector) generatedComponent();
            QuestionInVideoDialog dialog = (QuestionInVideoDialog) this;
            injector.getClass();
        }
    }

    /**
     * Builds the wrapper only when none exists, so later calls reuse the first one even if the
     * base context changes; the fix flag is read at the same moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context contextSuper = super.getContext();
            ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(contextSuper, this);
            this.contextWrapper = fragmentContextWrapper;
            this.contextFixApplied = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context contextSuper = super.getContext();
        // With no base context and no fix flag the fragment reports null; otherwise the wrapper is
        // built if needed and returned in place of the raw context.
        if (contextSuper == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories.a and returns whatever that
        // call yields.
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Unlike getContext, every call makes a new wrapper around the inflater's own context
        // instead of reusing contextWrapper, then clones the inflater onto it.
        ViewComponentManager.FragmentContextWrapper w = new ViewComponentManager.FragmentContextWrapper(result, this);
        return result.cloneInContext(w);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
