/*
 * Hilt base for the OpenAiQuestion feedback bottom dialog: it wraps the fragment's context, builds
 * the fragment component on demand, and runs a one-time injection step on attach. Both onAttach
 * overloads call the superclass first, then initializeComponentContext(), which creates the
 * FragmentContextWrapper that getContext() hands out. generatedComponent() lazily creates one
 * FragmentComponentManager shared by every caller, and the injection step casts its component to
 * the generated injector.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonBottomSheetDialog;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OpenAiQuestionFeedbackBottomDialog<T, VS extends DislikeReasonViewState<T>, VM extends DislikeReasonViewModel<T, VS, ?, ?>> extends DislikeReasonBottomSheetDialog<T, VS, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the manager written inside the lock in generatedComponent() is seen fully
     * built by threads that read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixEnabled;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Shared by both onAttach overloads, so the injection step runs at most once per instance even
     * if both are called.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; only the component and dialog types are checked.
            OpenAiQuestionFeedbackBottomDialog_GeneratedInjector injector = (OpenAiQuestionFeedbackBottomDialog_GeneratedInjector) generatedComponent();
            OpenAiQuestionFeedbackBottomDialog dialog = (OpenAiQuestionFeedbackBottomDialog) this;
            // getClass() throws NullPointerException when the component is null, so a missing
            // component fails here.
            injector.getClass();
        }
    }

    /**
     * Its body runs only while contextWrapper is null, and nothing shown clears it, so the first
     * call fixes both the wrapper and contextFixEnabled.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the fragment has no context and contextFixEnabled is false; that
        // flag is set together with the wrapper, so a true flag returns the existing wrapper even
        // after the superclass context is gone.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or when FragmentComponentManager.b on the
        // existing wrapper gives this same activity, so attaching again to a different activity
        // makes it false.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            OpenAiQuestionFeedbackBottomDialog_GeneratedInjector injector = (OpenAiQuestionFeedbackBottomDialog_GeneratedInjector) generatedComponent();
            OpenAiQuestionFeedbackBottomDialog dialog = (OpenAiQuestionFeedbackBottomDialog) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a new FragmentContextWrapper, built from this
        // inflater and fragment, as their context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
