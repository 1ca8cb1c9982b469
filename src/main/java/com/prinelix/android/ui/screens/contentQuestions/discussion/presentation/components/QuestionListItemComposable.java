/*
 * Function2 that Compose calls with a Composer to draw one part of a discussion question row from
 * a QuestionItem, its ContentQuestion, a click action and an event callback. Id 0 draws the answer
 * feedback actions and any other id draws the whole question card, and both receive the same four
 * inputs in the same order.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.models.contentQuestion.ContentQuestion;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionListItemComposable implements Function2 {
    // Selects the composable that invoke() calls.
    public final int id;
    public final QuestionItem item;
    public final ContentQuestion question;
    public final Function0 onClick;
    public final Function1 onEvent;

    public QuestionListItemComposable(QuestionItem item, ContentQuestion question, Function0 onClick, Function1 onEvent, int unused, int id) {
        this.id = id;
        this.item = item;
        this.question = question;
        this.onClick = onClick;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        QuestionItem questionItem = this.item;
        ContentQuestion contentQuestion = this.question;
        Function0 function0 = this.onClick;
        Function1 function1 = this.onEvent;
        switch (i) {
            case 0:
                // Both branches pass a fixed value of 1 to updateChangedFlags rather than a stored
                // mask, since this class keeps no changed mask of its own.
                DiscussionQuestionListItemKt.AnswerFeedbackActions(questionItem, contentQuestion, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                DiscussionQuestionListItemKt.QuestionItemCard(questionItem, contentQuestion, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
