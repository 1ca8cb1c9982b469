/*
 * A Compose restart lambda for QuestionListItemKt.LessonInfo. It holds the lesson content and
 * modifier and calls LessonInfo again with them on each invocation.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.models.lesson.LessonContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuestionListItemContentComposable implements Function2 {
    /**
     * Both branches make the same LessonInfo call, so the variant number never changes what is
     * rendered.
     */
    public final int variant;
    public final LessonContent content;
    public final Modifier modifier;

    public QuestionListItemContentComposable(LessonContent lessonContent, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.content = lessonContent;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0: {
                // The flags come from the constant 1 every time, whatever the original call
                // passed.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestionListItemKt.LessonInfo(this.content, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestionListItemKt.LessonInfo(this.content, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
