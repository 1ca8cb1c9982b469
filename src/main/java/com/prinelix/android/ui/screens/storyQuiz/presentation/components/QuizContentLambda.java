/*
 * Compose restart callback for the quiz body: it captures the quiz state, click handler, padding,
 * enabled flag and modifier, then forwards them in that order with the Composer to QuizKt.Content.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuizContentLambda implements Function2{
    /**
     * The trailing int is dropped, and only the Modifier.Companion value can be captured as the
     * modifier.
     */
    public QuizContentLambda(StoryQuizScreenState.Quiz param0, Function1 param1, float param2, boolean param3, Modifier.Companion param4, int i) {
        this.quiz = param0;
        this.onClick = param1;
        this.padding = param2;
        this.enabled = param3;
        this.modifier = param4;
    }
    public final Unit invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // $changed is always computed from RecomposeScopeImplKt.a(1), independent of the caller's
        // flags.
        final  int $changed = RecomposeScopeImplKt.a(1);
        StoryQuizScreenState.Quiz param0 = this.quiz;
        Function1 param1 = this.onClick;
        float param2 = this.padding;
        boolean param3 = this.enabled;
        Modifier.Companion param4 = this.modifier;
        QuizKt.Content(param0, param1, param2, param3, param4, composer, $changed);
        return Unit.a;
    }
    public final StoryQuizScreenState.Quiz quiz;
    public final Function1 onClick;
    public final float padding;
    public final boolean enabled;
    public final Modifier.Companion modifier;
}
