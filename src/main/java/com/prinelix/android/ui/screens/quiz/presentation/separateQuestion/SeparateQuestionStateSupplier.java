/*
 * Kotlin Function0 bound to a SeparateQuestionQuizFragment and a case number fixed at
 * construction. Each invoke reads the fragment's viewModel$delegate anew instead of caching the
 * model.
 */
package com.prinelix.android.ui.screens.quiz.presentation.separateQuestion;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class SeparateQuestionStateSupplier implements Function0 {
    public final int caseId;
    public final SeparateQuestionQuizFragment fragment;

    public SeparateQuestionStateSupplier(SeparateQuestionQuizFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Case 0 supplies the view model's current state, any other case the view model itself.
        switch (this.caseId) {
            case 0:
                // The state is read at call time, not at construction, so every invoke sees the
                // view model's latest viewState field.
                return (QuizViewState) ((SeparateQuestionQuizViewModel) this.fragment.viewModel$delegate.getValue()).viewState;
            default:
                return (SeparateQuestionQuizViewModel) this.fragment.viewModel$delegate.getValue();
        }
    }
}
