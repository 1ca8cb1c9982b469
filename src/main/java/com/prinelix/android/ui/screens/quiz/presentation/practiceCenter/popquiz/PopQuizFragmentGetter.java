/*
 * Supplies values from a PopQuizFragment's view model on demand. Kind 0 returns the view model's
 * viewState cast to QuizViewState, and any other kind returns the PopQuizViewModel itself.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class PopQuizFragmentGetter implements Function0 {
    public final int kind;
    public final PopQuizFragment fragment;

    public PopQuizFragmentGetter(PopQuizFragment popQuizFragment, int i) {
        this.kind = i;
        this.fragment = popQuizFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // viewModel.getValue() is read on every invoke rather than stored, so each call
                // sees the view model current at that moment.
                return (QuizViewState) ((PopQuizViewModel) this.fragment.viewModel.getValue()).viewState;
            default:
                return (PopQuizViewModel) this.fragment.viewModel.getValue();
        }
    }
}
