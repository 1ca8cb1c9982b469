/*
 * Function0 used as a click handler that sends one user action about a stored ContentQuestion to
 * an event callback, with the id picking the action. Ids 0 to 7 wrap the question in a
 * DiscussionUIEvent subtype covering delete, like, unlike, related question, question and answer
 * image clicks, answer video and edit. Any other id hands over the bare question instead.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components;

import com.prinelix.android.models.contentQuestion.ContentQuestion;
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuestionEventDispatcher implements Function0 {
    // Selects the event that invoke() sends.
    public final int id;
    public final Function1 onEvent;
    public final ContentQuestion question;

    public QuestionEventDispatcher(Function1 onEvent, ContentQuestion question, int id) {
        this.id = id;
        this.onEvent = onEvent;
        this.question = question;
    }

    @Override
    public final Object invoke() {
        // Unit is fetched once, so every branch returns the same result object.
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        Function1 function1 = this.onEvent;
        ContentQuestion contentQuestion = this.question;
        switch (i) {
            case 0:
                function1.invoke(new DiscussionUIEvent.TryDeleteQuestion(contentQuestion));
                return unit;
            case 1:
                function1.invoke(new DiscussionUIEvent.LikeQuestion(contentQuestion));
                return unit;
            case 2:
                function1.invoke(new DiscussionUIEvent.UnlikeQuestion(contentQuestion));
                return unit;
            case 3:
                function1.invoke(new DiscussionUIEvent.CreateRelatedQuestion(contentQuestion));
                return unit;
            case 4:
                function1.invoke(new DiscussionUIEvent.QuestionImageClicked(contentQuestion));
                return unit;
            case 5:
                function1.invoke(new DiscussionUIEvent.AnswerImageClicked(contentQuestion));
                return unit;
            case 6:
                function1.invoke(new DiscussionUIEvent.OpenAnswerVideo(contentQuestion));
                return unit;
            case 7:
                function1.invoke(new DiscussionUIEvent.EditQuestion(contentQuestion));
                return unit;
            case 8:
                // Id 8 and every other unlisted id pass the ContentQuestion itself rather than an
                // event. A callback paired with such an id must therefore accept a question, and
                // one expecting a DiscussionUIEvent would receive the wrong type.
                function1.invoke(contentQuestion);
                return unit;
            default:
                function1.invoke(contentQuestion);
                return unit;
        }
    }
}
