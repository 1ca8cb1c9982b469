/*
 * Pairs one long, passed as the first argument of every target, with a selector so one Function2
 * can redraw any of eight composables across the goals, quiz, story-quiz and streak screens. Every
 * branch checks that the changed argument is an Integer, discards it, derives flags from a
 * constant, makes the call and returns Unit.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizQuestionSelectorKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.SkeletonKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.RocketAnimationKt;
import com.prinelix.android.ui.screens.streaks.main.presentation.components.StreakWidgetsBlurredGradientKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by composables taking one long; the selector picks which one runs.
public final class WidgetSwitchContent implements Function2 {

    /**
     * Passed unchanged as the only non-composer argument; this class does no conversion of it.
     */
    public final long color;
    /**
     * Values 0 to 6 select a named branch; any other value, negative or large, reaches
     * StreakWidgetsBlurredGradient.
     */
    public final int selector;

    public WidgetSwitchContent(long color, int unused, int selector) {
        this.selector = selector;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags;
        switch (this.selector) {
            // As in every branch, a null changed throws NullPointerException and a non-Integer
            // throws ClassCastException before the composable is called.
            case 0:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GoalsWidgetKt.GoalsWidgetBackground(this.color, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuizQuestionSelectorKt.QuizQuestionSelector(this.color, (Composer) composer, flags);
                return Unit.INSTANCE;
            // Cases 2 to 5 all call the quiz-package SkeletonKt, not the teacher-profile class
            // that has the same simple name.
            case 2:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonKt.QuizSkeleton(this.color, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonKt.QuizSkeletonHeader(this.color, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonKt.QuizSkeletonQuestion(this.color, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonKt.QuizSkeletonAnswers(this.color, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RocketAnimationKt.RocketAnimation(this.color, (Composer) composer, flags);
                return Unit.INSTANCE;
            // Only this branch derives flags from 55 instead of 1; keep that constant with this
            // call.
            default:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(55);
                StreakWidgetsBlurredGradientKt.StreakWidgetsBlurredGradient(this.color, (Composer) composer, flags);
                return Unit.INSTANCE;
        }
    }
}
