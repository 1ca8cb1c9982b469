/*
 * Supplies values from a PracticeCenterQuizFragment's view model on demand. Kind 0 returns the
 * view model's viewState cast to QuizViewState, and every other kind, negative ones included,
 * returns the PracticeCenterQuizViewModel itself.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class PracticeCenterQuizFragmentGetter implements Function0 {
    public final int kind;
    public final PracticeCenterQuizFragment fragment;

    public PracticeCenterQuizFragmentGetter(PracticeCenterQuizFragment practiceCenterQuizFragment, int i) {
        this.kind = i;
        this.fragment = practiceCenterQuizFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads viewModel.getValue() afresh on each invoke instead of storing it at
                // construction.
                return (QuizViewState) ((PracticeCenterQuizViewModel) this.fragment.viewModel.getValue()).viewState;
            default:
                return (PracticeCenterQuizViewModel) this.fragment.viewModel.getValue();
        }
    }
}
