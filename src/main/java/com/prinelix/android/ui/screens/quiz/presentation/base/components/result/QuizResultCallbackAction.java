/*
 * Turns a QuizResultCallback and an integer variant into a no-argument action, so a result-screen
 * control can be given a plain Function0 that calls one callback method. The variant is set once
 * and read on every invoke. Several values share a method, and each call returns Unit and does
 * nothing else.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuizResultCallbackAction implements Function0 {
    public final int variant;
    public final QuizResultCallback callback;

    public QuizResultCallbackAction(QuizResultCallback quizResultCallback, int i) {
        this.variant = i;
        this.callback = quizResultCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mapping: 0 and 3 call onFinish, 1 and 5 call onRepeat, and 2, 6 and 8 call
        // onFixMistakes. Variants 4 and 7, and any value outside 0 to 8 (for example 9 or -1),
        // call onClose.
        switch (this.variant) {
            case 0:
                this.callback.onFinish();
                return Unit.INSTANCE;
            case 1:
                this.callback.onRepeat();
                return Unit.INSTANCE;
            case 2:
                this.callback.onFixMistakes();
                return Unit.INSTANCE;
            case 3:
                this.callback.onFinish();
                return Unit.INSTANCE;
            case 4:
                this.callback.onClose();
                return Unit.INSTANCE;
            case 5:
                this.callback.onRepeat();
                return Unit.INSTANCE;
            case 6:
                this.callback.onFixMistakes();
                return Unit.INSTANCE;
            case 7:
                this.callback.onClose();
                return Unit.INSTANCE;
            case 8:
                this.callback.onFixMistakes();
                return Unit.INSTANCE;
            default:
                this.callback.onClose();
                return Unit.INSTANCE;
        }
    }
}
