/*
 * Adapts a LessonControllerFlow to a Kotlin Function0 that returns one of its fields, chosen by an
 * index fixed at construction. Each getter is bound to one flow object and one index, and it reads
 * the chosen field when invoke runs rather than when the getter is built.
 */
package com.prinelix.android.ui.controllers.lesson.presentation;

import kotlin.jvm.functions.Function0;

public final class LessonControllerFlowGetter implements Function0 {
    public final LessonControllerFlow flow;
    public final int index;

    public LessonControllerFlowGetter(LessonControllerFlow lessonControllerFlow, int i) {
        this.index = i;
        this.flow = lessonControllerFlow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        LessonControllerFlow lessonControllerFlow = this.flow;
        // Indices 0 to 3 select specific fields; every other value, such as 4, 7 or -1, falls to
        // the default and returns shouldNavigateToLessonContentFlow.
        switch (i) {
            case 0:
                return lessonControllerFlow.isLessonFlowStartedFlow;
            case 1:
                return lessonControllerFlow.stateFlow;
            case 2:
                return lessonControllerFlow.shouldNavigateToHome;
            case 3:
                return lessonControllerFlow.timerMinutesFlow;
            default:
                return lessonControllerFlow.shouldNavigateToLessonContentFlow;
        }
    }
}
