/*
 * Supplies either the FullQuizFragment view model's viewState or the view model itself as a
 * no-argument callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class FullQuizStateProvider implements Function0 {

    // 0 provides the view state, otherwise the view model itself.
    public final int variant;

    public final FullQuizFragment fragment;

    public FullQuizStateProvider(FullQuizFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // viewModel.getValue() is read on every invoke rather than cached here, so the
                // result follows whatever the fragment's viewModel holder returns at call time.
                return (QuizViewState) ((FullQuizViewModel) this.fragment.viewModel.getValue()).viewState;
            default:
                return (FullQuizViewModel) this.fragment.viewModel.getValue();
        }
    }
}
