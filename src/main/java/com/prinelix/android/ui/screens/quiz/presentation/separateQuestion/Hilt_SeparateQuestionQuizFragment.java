/*
 * Supplies the Hilt wiring beneath SeparateQuestionQuizFragment, built on BaseQuizFragment. It
 * lazily creates one FragmentComponentManager per instance and wraps both getContext's result and
 * the inflater in FragmentContextWrapper. Both onAttach overloads share the injected flag, so
 * whichever runs first looks up the generated injector, and the Activity overload first checks a
 * repeat attach. The default ViewModel factory comes from DefaultViewModelFactories.a, applied to
 * this fragment and the superclass factory.
 */
package com.prinelix.android.ui.screens.quiz.presentation.separateQuestion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs;
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment;
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SeparateQuestionQuizFragment<Arg extends QuizArgs, VM extends BaseQuizViewModel<Arg>> extends BaseQuizFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. Together with the volatile field
        // and the inner check, this means at most one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean needsContextFix;

    public final void initializeComponentContext() {
        // The first call fixes the wrapper and needsContextFix, using the superclass context seen
        // at that moment; later calls change neither.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless a fix flag was recorded earlier, so callers must
        // handle a null context.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, unlike getContext, which reuses one
        // cached wrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component's type is checked.
            SeparateQuestionQuizFragment_GeneratedInjector injector = (SeparateQuestionQuizFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException when any class other than SeparateQuestionQuizFragment
            // extends this base.
            SeparateQuestionQuizFragment fragment = (SeparateQuestionQuizFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper =
                contextWrapper;
        // Evaluated before initializeComponentContext, so the wrapper left by an earlier attach is
        // compared, through FragmentComponentManager.b, with this activity.
        Preconditions.a(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SeparateQuestionQuizFragment_GeneratedInjector injector = (SeparateQuestionQuizFragment_GeneratedInjector) generatedComponent();
            SeparateQuestionQuizFragment fragment = (SeparateQuestionQuizFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
