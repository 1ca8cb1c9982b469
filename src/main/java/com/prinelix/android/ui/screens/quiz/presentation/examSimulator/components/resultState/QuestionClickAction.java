/*
 * Turns a click on a result question into an ExamSimulatorResultUiEvent.QuestionClicked that
 * carries the question's questionId, and hands it to the onClick callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuestionClickAction implements Function0 {

    public final int variant;

    public final Function1 onClick;

    public final ExamSimResultQuestionData questionData;

    public QuestionClickAction(Function1 function, ExamSimResultQuestionData data, int i) {
        this.variant = i;
        this.onClick = function;
        this.questionData = data;
    }

    @Override
    public final Object invoke() {
        // Both branches build the same event type from questionData.questionId, so each click
        // creates a fresh event whatever the variant is. questionData must be non-null, or the
        // field read throws.
        switch (this.variant) {
            case 0:
                ExamSimulatorResultUiEvent.QuestionClicked event = new ExamSimulatorResultUiEvent.QuestionClicked(this.questionData.questionId);
                this.onClick.invoke(event);
                return Unit.INSTANCE;
            default:
                ExamSimulatorResultUiEvent.QuestionClicked event2 = new ExamSimulatorResultUiEvent.QuestionClicked(this.questionData.questionId);
                this.onClick.invoke(event2);
                return Unit.INSTANCE;
        }
    }
}
