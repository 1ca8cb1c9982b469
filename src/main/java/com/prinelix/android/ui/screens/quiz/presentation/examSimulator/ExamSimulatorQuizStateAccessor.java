/*
 * Zero-argument function bound to an ExamSimulatorQuizFragment. It reads the fragment's viewModel
 * delegate and returns that view model's viewState or the view model itself, as kind selects.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class ExamSimulatorQuizStateAccessor implements Function0 {
    public final int kind;
    public final ExamSimulatorQuizFragment fragment;

    public ExamSimulatorQuizStateAccessor(ExamSimulatorQuizFragment examSimulatorQuizFragment, int i) {
        this.kind = i;
        this.fragment = examSimulatorQuizFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 yields the view state, anything else the view model itself
        switch (this.kind) {
            case 0:
                // The delegate is consulted on every call, so the returned state is whatever the
                // view model's viewState field holds at that moment.
                return (QuizViewState) ((ExamSimulatorQuizViewModel) this.fragment.viewModel.getValue()).viewState;
            default:
                return (ExamSimulatorQuizViewModel) this.fragment.viewModel.getValue();
        }
    }
}
