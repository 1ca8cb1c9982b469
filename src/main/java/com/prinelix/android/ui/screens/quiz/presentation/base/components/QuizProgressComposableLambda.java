/*
 * Wraps a QuizProgress call in a Function2 that Compose can call, capturing the progress values
 * once and passing them on each call.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizProgressComposableLambda implements Function2 {
    public final float currentStep;
    public final float progress;
    public final int total;

    // The last argument is not stored
    public QuizProgressComposableLambda(float currentStep, float progress, int total, int changedFlags) {
        this.currentStep = currentStep;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments go out in a different order from the constructor, with total first. The
        // flags come from the constant 1 alone, so the changedFlags given to the constructor have
        // no effect.
        QuizProgressKt.QuizProgress(this.total, this.currentStep, this.progress, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
