/*
 * Exposes the fields of a LessonContentControllerFlow as Kotlin Function0 callbacks: one getter
 * class serves nine accessors, and the index fixed at construction selects what invoke returns.
 * The field is read when invoke runs, not when the getter is built, so the result reflects the
 * flow object's current value.
 */
package com.prinelix.android.ui.controllers.lessonContent;

import com.prinelix.android.models.lesson.Lesson;

import kotlin.jvm.functions.Function0;

public final class LessonContentControllerFlowGetter implements Function0 {
    public final LessonContentControllerFlow flow;
    public final int index;

    public LessonContentControllerFlowGetter(LessonContentControllerFlow lessonContentControllerFlow, int i) {
        this.index = i;
        this.flow = lessonContentControllerFlow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        LessonContentControllerFlow lessonContentControllerFlow = this.flow;
        switch (i) {
            case 0:
                return lessonContentControllerFlow.subtitleUrlFlow;
            case 1:
                return lessonContentControllerFlow.subtitleUrlStateFlow;
            case 2:
                return lessonContentControllerFlow.availableResumeSeconds;
            case 3:
                return lessonContentControllerFlow.availableResumeSecondsStateFlow;
            case 4:
                return lessonContentControllerFlow.lessonFlow;
            case 5:
                // Index 5 is the only case that derives a value instead of returning a field: it
                // returns lessonFlow's lessonId, or null when lessonFlow is null, so callers must
                // accept a null result.
                Lesson lesson = lessonContentControllerFlow.lessonFlow;
                if (lesson != null) {
                    return lesson.lessonId;
                }
                return null;
            case 6:
                return lessonContentControllerFlow.videoIdFlow;
            case 7:
                return lessonContentControllerFlow.videoIdStateFlow;
            // Index 8 and any unmatched index, such as -1 or 12, end here and return
            // lessonContentStateFlow.
            default:
                return lessonContentControllerFlow.lessonContentStateFlow;
        }
    }
}
