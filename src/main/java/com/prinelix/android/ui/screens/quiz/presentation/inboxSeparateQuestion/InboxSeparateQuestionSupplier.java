/*
 * Kotlin Function0 that reads the fragment's view model only when invoked. A single class serves
 * two lambdas, which are told apart by the selector fixed at construction.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class InboxSeparateQuestionSupplier implements Function0 {
    public final int selector;
    public final InboxSeparateQuestionFragment fragment;

    public InboxSeparateQuestionSupplier(InboxSeparateQuestionFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    // Selector 0 supplies the view state, any other value the view model.
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Each call goes through viewModelDelegate.getValue(), so the state comes from
                // whatever view model the delegate holds at that moment. This class stores no copy
                // of it.
                return (QuizViewState) ((InboxSeparateQuestionViewModel) fragment.viewModelDelegate.getValue()).viewState;
            default:
                return (InboxSeparateQuestionViewModel) fragment.viewModelDelegate.getValue();
        }
    }
}
