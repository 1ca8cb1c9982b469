/*
 * Re-runs one of two callback-only result buttons when invoke is called with a Composer. Variant 0
 * calls showRepeatButton and any other value calls showFixMistakesButton, each with the stored
 * callback and no modifier.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizResultSectionComposable implements Function2 {
    public final int variant;
    public final QuizResultCallback callback;
    public final int changed;

    /**
     * The flags come as the second parameter and the variant as the third.
     */
    public QuizResultSectionComposable(QuizResultCallback quizResultCallback, int i, int i2) {
        this.variant = i2;
        this.callback = quizResultCallback;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.changed;
        QuizResultCallback quizResultCallback = this.callback;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Bit 0 is ORed into the stored flags, so a saved 0 reaches updateChangedFlags as
                // 1.
                QuizResultComponentsKt.showRepeatButton(quizResultCallback, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                QuizResultComponentsKt.showFixMistakesButton(quizResultCallback, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
