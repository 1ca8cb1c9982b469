/*
 * Kotlin Function0 that, depending on variant, hands out either the
 * SeparateQuestionQuizViewModel's current viewState or the view model itself each time it is
 * invoked.
 */
package com.prinelix.android.ui.screens.home.navigation;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;
import com.prinelix.android.ui.screens.quiz.presentation.separateQuestion.SeparateQuestionQuizViewModel;

import kotlin.jvm.functions.Function0;

public final class QuizViewStateProvider implements Function0 {
    // Selects what invoke() returns: 0 for the view state, anything else for the view model itself.
    public final int variant;
    public final SeparateQuestionQuizViewModel model;

    public QuizViewStateProvider(SeparateQuestionQuizViewModel separateQuestionQuizViewModel, int variant) {
        this.variant = variant;
        this.model = separateQuestionQuizViewModel;
    }

    @Override
    public final Object invoke() {
        // The view model is read on every call, so variant 0 returns whatever viewState holds at
        // that moment, not a value captured at construction.
        switch (this.variant) {
            case 0:
                return (QuizViewState) this.model.viewState;
            default:
                return this.model;
        }
    }
}
