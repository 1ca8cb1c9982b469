/*
 * Exposes the inbox quiz view model as a Function0 that reads the view model's fields on each
 * invoke, with the variant fixed at construction.
 */
package com.prinelix.android.ui.screens.inbox.navigation;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizViewModel;

import kotlin.jvm.functions.Function0;

public final class InboxQuizViewStateProvider implements Function0 {
    public final int variant;
    public final InboxQuizViewModel viewModel;

    public InboxQuizViewStateProvider(InboxQuizViewModel inboxQuizViewModel, int i) {
        this.variant = i;
        this.viewModel = inboxQuizViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only variant 1 returns the view model; every other variant returns viewState cast to
        // QuizViewState, so a state of another type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (QuizViewState) this.viewModel.viewState;
            case 1:
                return this.viewModel;
            default:
                return (QuizViewState) this.viewModel.viewState;
        }
    }
}
