/*
 * A no-argument function that forwards a click to a QuestionsToolbarCallback, calling
 * onBackPressed for variant 0 and onClose for any other value.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarCallbackLambda implements Function0 {
    // 0: back pressed, otherwise close
    public final int variant;
    public final QuestionsToolbarCallback callback;

    public ToolbarCallbackLambda(QuestionsToolbarCallback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.onBackPressed();
                return Unit.INSTANCE;
            default:
                this.callback.onClose();
                // Both branches return Unit so the object satisfies the Function0 contract.
                return Unit.INSTANCE;
        }
    }
}
