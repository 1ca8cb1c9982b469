/*
 * Kotlin Function0 that reads fragment.viewModel.getValue() anew on every invoke and returns
 * either the view model's state or the view model itself.
 */
package com.prinelix.android.ui.screens.quiz.presentation.videoPractice;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class VideoPracticeSelector implements Function0 {
    public final int type;
    public final VideoPracticeQuizFragment fragment;

    public VideoPracticeSelector(VideoPracticeQuizFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // type 0 yields viewState cast to QuizViewState; any other value, such as 1, yields the
        // whole VideoPracticeQuizViewModel.
        switch (this.type) {
            case 0:
                return (QuizViewState) ((VideoPracticeQuizViewModel) this.fragment.viewModel.getValue()).viewState;
            default:
                return (VideoPracticeQuizViewModel) this.fragment.viewModel.getValue();
        }
    }
}
