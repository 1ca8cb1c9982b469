/*
 * Sits between BaseQuizFragment and InboxSeparateQuestionFragment and connects the fragment to
 * Hilt. On attach, the fragment builds one shared context wrapper. Once per instance, it also
 * looks up the fragment component through a FragmentComponentManager that is built lazily.
 * getContext and onGetLayoutInflater then return wrappers tied to this fragment. The component
 * manager, the wrapper and the injected flag are state that these calls share.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion;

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

public abstract class Hilt_InboxSeparateQuestionFragment extends BaseQuizFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Assigned only under componentManagerLock. It is volatile so that a thread that sees it
     * non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set once, together with contextWrapper. When it is true, getContext keeps returning the
     * wrapper even after the superclass context becomes null.
     */
    public boolean contextWrapperFixApplied;
    /**
     * Guards the lookup block in both onAttach overloads, so the block runs at most once per
     * fragment instance even if the fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The test outside the lock skips locking once the manager exists,
        // and the test inside it stops two first callers from each building a manager.
        if (this.componentManager == null) {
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
            // Nothing is injected; the casts only verify the component and fragment types.
            InboxSeparateQuestionFragment_GeneratedInjector injector = (InboxSeparateQuestionFragment_GeneratedInjector) generatedComponent();
            InboxSeparateQuestionFragment fragment = (InboxSeparateQuestionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean shouldInject = false;
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // True on the first attach, when no wrapper exists yet, or when the activity taken from
        // the earlier wrapper is this same activity. A fragment reattached to another activity
        // makes it false, and the flag is passed to Preconditions.a with the message.
        boolean sameActivity = wrapper == null || FragmentComponentManager.b(wrapper) == activity;
        Preconditions.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check so the comparison sees the wrapper from the earlier attach, not one
        // built now.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            shouldInject = true;
        }
        if (shouldInject) {
            InboxSeparateQuestionFragment_GeneratedInjector injector = (InboxSeparateQuestionFragment_GeneratedInjector) generatedComponent();
            InboxSeparateQuestionFragment fragment = (InboxSeparateQuestionFragment) this;
            injector.getClass();
        }
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag. A later, different base
        // context is not picked up here.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextWrapperFixApplied = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no superclass context and the flag false, this returns null. With the flag true, it
        // returns the existing wrapper instead.
        if (super.getContext() == null && !this.contextWrapperFixApplied) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the factory BaseQuizFragment would use. Whatever
        // DefaultViewModelFactories.a returns becomes the default factory.
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made on every call, so views inflated through it get a context linked
        // to this fragment rather than the inflater's own context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
