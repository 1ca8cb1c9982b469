/*
 * Turns a tap into QuizReactionsClickListener.onQuizReactionsToggled, with the stored variant
 * fixing the flag that is sent.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReactionToggleAction implements Function0 {
    public final int variant;
    public final QuizReactionsClickListener listener;

    public ReactionToggleAction(QuizReactionsClickListener quizReactionsClickListener, int variant) {
        this.variant = variant;
        this.listener = quizReactionsClickListener;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends false; every other value sends true.
        switch (this.variant) {
            case 0:
                this.listener.onQuizReactionsToggled(false);
                return Unit.INSTANCE;
            default:
                this.listener.onQuizReactionsToggled(true);
                return Unit.INSTANCE;
        }
    }
}
