/*
 * Kotlin Function0 that postpones reading the fragment's view model until it is invoked. The
 * selector chosen at construction lets one class stand in for two lambdas.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class CoreChallengeQuizSupplier implements Function0 {
    public final int selector;
    public final CoreChallengeQuizFragment fragment;

    public CoreChallengeQuizSupplier(CoreChallengeQuizFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    // Selector 0 supplies the view state, any other value the view model.
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // The delegate is read on every call, so the returned state belongs to whatever
                // view model the delegate currently holds. Nothing is kept in this object.
                return (QuizViewState) ((CoreChallengeViewModel) fragment.viewModelDelegate.getValue()).viewState;
            default:
                return (CoreChallengeViewModel) fragment.viewModelDelegate.getValue();
        }
    }
}
