/*
 * Adapts the bookmark quiz fragment to a Kotlin no-argument function that reads from the
 * fragment's lazily held view model. The kind fixed at construction decides what invoke returns.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class PracticeCenterBookmarkStateFunction implements Function0 {
    public final int kind;
    public final PracticeCenterBookmarkQuizFragment fragment;

    public PracticeCenterBookmarkStateFunction(PracticeCenterBookmarkQuizFragment practiceCenterBookmarkQuizFragment, int kind) {
        this.kind = kind;
        this.fragment = practiceCenterBookmarkQuizFragment;
    }

    // Kind 0 supplies the current view state, any other kind the view model itself.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The view model is fetched from the fragment's delegate on each call, so
                // viewState reflects the moment invoke runs, not construction time.
                return (QuizViewState) ((PracticeCenterBookmarkQuizViewModel) this.fragment.viewModelDelegate.getValue()).viewState;
            // Any kind other than 0, such as 1 or -1, ends up here.
            default:
                return (PracticeCenterBookmarkQuizViewModel) this.fragment.viewModelDelegate.getValue();
        }
    }
}
