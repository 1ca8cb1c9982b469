/*
 * A no-argument click callback that sends one QuestionListUIEvent to the given event handler, with
 * the event kind chosen by the variant fixed at construction. Each invocation builds a new event
 * object from the captured item, so repeated clicks send separate events.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components;

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuestionListEventLambda implements Function0 {
    // Selects which UI event is sent
    public final int variant;
    public final Function1 onEvent;
    public final QuestionListItemDto item;

    /**
     * The argument order is variant first, then item, then handler, which differs from the field
     * order.
     */
    public QuestionListEventLambda(int i, QuestionListItemDto questionListItemDto, Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
        this.item = questionListItemDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onEvent;
        QuestionListItemDto questionListItemDto = this.item;
        switch (this.variant) {
            // Variants 0 and 1 wrap the whole list item; 2 and 3 pass only its question field, and
            // the default passes its questionItem field.
            case 0: {
                float inset = QuestionListItemKt.PhotoInset;
                function1.invoke(new QuestionListUIEvent.ReadMoreClicked(questionListItemDto));
                return unit;
            }
            case 1: {
                float inset = QuestionListItemKt.PhotoInset;
                function1.invoke(new QuestionListUIEvent.CollapseClicked(questionListItemDto));
                return unit;
            }
            case 2: {
                float inset = QuestionListItemKt.PhotoInset;
                function1.invoke(new QuestionListUIEvent.ReactionLikeClicked(questionListItemDto.question));
                return unit;
            }
            case 3: {
                float inset = QuestionListItemKt.PhotoInset;
                function1.invoke(new QuestionListUIEvent.ReactionDislikeClicked(questionListItemDto.question));
                return unit;
            }
            // Every variant above 3, and any negative one, sends AskAgainClicked.
            default: {
                float inset = QuestionListItemKt.PhotoInset;
                function1.invoke(new QuestionListUIEvent.AskAgainClicked(questionListItemDto.questionItem));
                return unit;
            }
        }
    }
}
