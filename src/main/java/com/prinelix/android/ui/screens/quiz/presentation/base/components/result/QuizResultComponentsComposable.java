/*
 * Keeps a callback, a modifier and the changed flags so that a result button can be composed again
 * from a Composer alone. Variant 0 calls showOutlinedFinishButton, and any other value calls
 * showSolidFixMistakesButton. Both get the same callback and modifier.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizResultComponentsComposable implements Function2 {
    public final int variant;
    public final QuizResultCallback callback;
    public final Modifier modifier;
    public final int changed;

    /**
     * The flags arrive as the third parameter and the variant as the last, so a call site that
     * swaps the two ints silently changes which button is rebuilt.
     */
    public QuizResultComponentsComposable(QuizResultCallback quizResultCallback, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.callback = quizResultCallback;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        int i2 = this.changed;
        QuizResultCallback quizResultCallback = this.callback;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The stored flags get bit 0 set before updateChangedFlags. For example, a changed
                // value of 6 becomes 7, so the restarted call never sees that bit cleared.
                QuizResultComponentsKt.showOutlinedFinishButton(quizResultCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                QuizResultComponentsKt.showSolidFixMistakesButton(quizResultCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
