/*
 * Turns a quiz-button tap into one call on a QuizButtonsClickListener, with the variant given at
 * construction picking the callback; invoke always returns Unit.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomButtonsClickAction implements Function0 {
    public final int variant;
    public final QuizButtonsClickListener listener;

    public BottomButtonsClickAction(QuizButtonsClickListener quizButtonsClickListener, int variant) {
        this.variant = variant;
        this.listener = quizButtonsClickListener;
    }

    @Override
    public final Object invoke() {
        // Variants 1, 2 and 5 all call onContinueClick, 0 calls onCheckClick, 3 onSkipClick and 4
        // onRetryClick. Any other value, negative included, reaches onCloseClick: variant 6
        // closes.
        switch (this.variant) {
            case 0:
                this.listener.onCheckClick();
                return Unit.INSTANCE;
            case 1:
                this.listener.onContinueClick();
                return Unit.INSTANCE;
            case 2:
                this.listener.onContinueClick();
                return Unit.INSTANCE;
            case 3:
                this.listener.onSkipClick();
                return Unit.INSTANCE;
            case 4:
                this.listener.onRetryClick();
                return Unit.INSTANCE;
            case 5:
                this.listener.onContinueClick();
                return Unit.INSTANCE;
            default:
                this.listener.onCloseClick();
                return Unit.INSTANCE;
        }
    }
}
