/*
 * Turns a click on a lesson-order row into an ExamSimulatorResultUiEvent built from the row's
 * lessonId, and passes it to onClick.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LessonOrderClickAction implements Function0 {

    public final int variant;

    public final Function1 onClick;

    public final ExamSimulatorResultLessonOrderItemData lessonOrderData;

    public LessonOrderClickAction(Function1 function, ExamSimulatorResultLessonOrderItemData data, int i) {
        this.variant = i;
        this.onClick = function;
        this.lessonOrderData = data;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends OpenLessonClicked and any other value sends LessonOrderGroupClicked.
        // Both carry the same lessonId, so the receiver can tell a lesson open from a group click
        // only by the event type.
        switch (this.variant) {
            case 0:
                ExamSimulatorResultUiEvent.OpenLessonClicked event = new ExamSimulatorResultUiEvent.OpenLessonClicked(this.lessonOrderData.lessonId);
                this.onClick.invoke(event);
                return Unit.INSTANCE;
            default:
                ExamSimulatorResultUiEvent.LessonOrderGroupClicked event2 = new ExamSimulatorResultUiEvent.LessonOrderGroupClicked(this.lessonOrderData.lessonId);
                this.onClick.invoke(event2);
                return Unit.INSTANCE;
        }
    }
}
