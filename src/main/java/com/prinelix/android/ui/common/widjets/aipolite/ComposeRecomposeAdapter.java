/*
 * Captures an enabled flag and a click callback so a later invoke(composer, changed) can repeat
 * one of three calls with the same values. The kind picks AiPoliteLayoutKt.a,
 * ComplexAnswerInputKt.a or QuizQuestionSelectorKt.f, and any kind other than 0 or 1 falls through
 * to the last.
 */
package com.prinelix.android.ui.common.widjets.aipolite;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.ComplexAnswerInputKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizQuestionSelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeAdapter implements Function2 {
    public final boolean enabled;
    // Selects which composable is re-invoked on recomposition.
    public final int kind;
    public final Function0 onClick;

    public ComposeRecomposeAdapter(boolean enabled, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is cast only to check that it is an Integer: a non-Integer
        // throws ClassCastException and null throws NullPointerException. It is then ignored, and
        // every branch passes RecomposeScopeImplKt.a(1) instead, the same constant for all three
        // targets.
        switch (kind) {
            case 0:
                int changed = RecomposeScopeImplKt.a(1);
                AiPoliteLayoutKt.a(this.enabled, (Function0) this.onClick, composer, changed);
                return Unit.a;
            case 1:
                int changed2 = RecomposeScopeImplKt.a(1);
                ComplexAnswerInputKt.a(this.enabled, (Function0) this.onClick, composer, changed2);
                return Unit.a;
            default:
                int changed3 = RecomposeScopeImplKt.a(1);
                QuizQuestionSelectorKt.f(this.enabled, (Function0) this.onClick, composer, changed3);
                return Unit.a;
        }
    }
}
