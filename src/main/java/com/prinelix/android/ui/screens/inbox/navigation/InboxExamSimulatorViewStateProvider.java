/*
 * Exposes the exam-simulator quiz view model as a Function0 that yields either its current view
 * state or the view model, so the read happens at each invoke.
 */
package com.prinelix.android.ui.screens.inbox.navigation;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;
import com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator.InboxExamSimulatorQuizViewModel;

import kotlin.jvm.functions.Function0;

public final class InboxExamSimulatorViewStateProvider implements Function0 {
    public final int variant;
    public final InboxExamSimulatorQuizViewModel viewModel;

    public InboxExamSimulatorViewStateProvider(InboxExamSimulatorQuizViewModel inboxExamSimulatorQuizViewModel, int i) {
        this.variant = i;
        this.viewModel = inboxExamSimulatorQuizViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A variant of 1 returns the view model; 0, and any value outside 0 and 1, return
        // viewState cast to QuizViewState.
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
