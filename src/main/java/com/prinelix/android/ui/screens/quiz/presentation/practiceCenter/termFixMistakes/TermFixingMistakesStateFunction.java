/*
 * Adapts the quiz fragment to a Kotlin no-argument function that reads from the fragment's lazily
 * held view model. The kind fixed at construction decides what invoke returns.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.termFixMistakes;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class TermFixingMistakesStateFunction implements Function0 {
    public final int kind;
    public final TermFixingMistakesQuizFragment fragment;

    public TermFixingMistakesStateFunction(TermFixingMistakesQuizFragment termFixingMistakesQuizFragment, int kind) {
        this.kind = kind;
        this.fragment = termFixingMistakesQuizFragment;
    }

    // Kind 0 supplies the current view state, any other kind the view model itself.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The view model is fetched from the fragment's delegate on every call, so
                // viewState is read when invoke runs, not captured at construction.
                return (QuizViewState) ((TermFixingMistakesQuizViewModel) this.fragment.viewModelDelegate.getValue()).viewState;
            // Any kind other than 0, such as 1 or -1, ends up here.
            default:
                return (TermFixingMistakesQuizViewModel) this.fragment.viewModelDelegate.getValue();
        }
    }
}
