/*
 * Captures two progress floats, a count and a Modifier, and repeats one of two progress displays
 * with the Composer it is given. Variant 0 draws QuizPassingPillsKt.MistakesCountPill and variant
 * 1 draws LessonProgressAnimationKt.LessonProgressText. Each constructor fixes its own variant,
 * and the two take the same values in a different order.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.pills;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.lessonProgress.LessonProgressAnimationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PassingPillsComposable implements Function2 {
    public final int variant;
    /**
     * Passed before targetProgress to both targets.
     */
    public final float progress;
    public final float targetProgress;
    public final int count;
    public final Modifier modifier;

    /**
     * Builds variant 0, the MistakesCountPill call.
     */
    public PassingPillsComposable(int count, float progress, float targetProgress, Modifier modifier, int flags) {
        this.variant = 0;
        this.count = count;
        this.progress = progress;
        this.targetProgress = targetProgress;
        this.modifier = modifier;
    }

    /**
     * Builds variant 1, the LessonProgressText call; count comes last here.
     */
    public PassingPillsComposable(float progress, float targetProgress, Modifier modifier, int flags, int count) {
        this.variant = 1;
        this.progress = progress;
        this.targetProgress = targetProgress;
        this.modifier = modifier;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any variant other than 0 takes the LessonProgressText branch. Both branches pass
        // updateChangedFlags(1) rather than a stored value, and count sits in a different argument
        // position in each call.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                QuizPassingPillsKt.MistakesCountPill(this.count, this.progress, this.targetProgress, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                LessonProgressAnimationKt.LessonProgressText(this.progress, this.targetProgress, RecomposeScopeImplKt.updateChangedFlags(1), this.count, (Composer) p1, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
