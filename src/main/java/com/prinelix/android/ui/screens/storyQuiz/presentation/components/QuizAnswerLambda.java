/*
 * Compose restart callback for a single quiz answer: it captures the answer, its text and
 * explanation, the selected and correct flags, the click handler and a modifier, and on each
 * invoke passes them unchanged to QuizAnswerKt.QuizAnswer with the given Composer.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizAnswer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuizAnswerLambda implements Function2{
    /**
     * The trailing int is accepted but not stored, and the modifier is typed as
     * Modifier.Companion, so only the bare companion can be captured.
     */
    public QuizAnswerLambda(StoryQuizAnswer param0, String param1, String param2, boolean param3, boolean param4, Function1 param5, Modifier.Companion param6, int i) {
        this.answer = param0;
        this.text = param1;
        this.explanation = param2;
        this.isSelected = param3;
        this.isCorrect = param4;
        this.onClick = param5;
        this.modifier = param6;
    }
    public final Unit invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // $changed comes from RecomposeScopeImplKt.a(1); the second invoke argument is never read.
        final  int $changed = RecomposeScopeImplKt.a(1);
        StoryQuizAnswer param0 = this.answer;
        String param1 = this.text;
        String param2 = this.explanation;
        boolean param3 = this.isSelected;
        boolean param4 = this.isCorrect;
        Function1 param5 = this.onClick;
        Modifier.Companion param6 = this.modifier;
        QuizAnswerKt.QuizAnswer(param0, param1, param2, param3, param4, param5, param6, composer, $changed);
        return Unit.a;
    }
    public final StoryQuizAnswer answer;
    public final String text;
    public final String explanation;
    public final boolean isSelected;
    public final boolean isCorrect;
    public final Function1 onClick;
    public final Modifier.Companion modifier;
}
