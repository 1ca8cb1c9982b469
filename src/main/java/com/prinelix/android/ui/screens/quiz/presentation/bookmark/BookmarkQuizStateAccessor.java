/*
 * Zero-argument function bound to a BookmarkQuizFragment. It reads the fragment's view model
 * through viewModelDelegate and returns either that view model's viewState or the view model
 * itself, chosen by kind.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class BookmarkQuizStateAccessor implements Function0 {
    public final int kind;
    public final BookmarkQuizFragment fragment;

    public BookmarkQuizStateAccessor(BookmarkQuizFragment bookmarkQuizFragment, int i) {
        this.kind = i;
        this.fragment = bookmarkQuizFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 yields the view state, anything else the view model itself
        switch (this.kind) {
            case 0:
                // The delegate is read on every invoke, so the state returned is the view model's
                // field at call time, not at the moment the accessor was built.
                return (QuizViewState) ((BookmarkQuizViewModel) this.fragment.viewModelDelegate.getValue()).viewState;
            default:
                return (BookmarkQuizViewModel) this.fragment.viewModelDelegate.getValue();
        }
    }
}
