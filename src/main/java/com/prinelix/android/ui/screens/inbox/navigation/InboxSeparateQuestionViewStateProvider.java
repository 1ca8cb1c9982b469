/*
 * Wraps the separate-question view model as a Function0 whose result, picked by a fixed variant,
 * is read anew on every invoke rather than captured at construction.
 */
package com.prinelix.android.ui.screens.inbox.navigation;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;
import com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion.InboxSeparateQuestionViewModel;

import kotlin.jvm.functions.Function0;

public final class InboxSeparateQuestionViewStateProvider implements Function0 {
    public final int variant;
    public final InboxSeparateQuestionViewModel viewModel;

    public InboxSeparateQuestionViewStateProvider(InboxSeparateQuestionViewModel inboxSeparateQuestionViewModel, int i) {
        this.variant = i;
        this.viewModel = inboxSeparateQuestionViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 1 yields the view model itself; 0 and any other value, such as 7, yield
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
