/*
 * Function0 that sends one fixed CourseUIEvent singleton to the onEvent callback each time it is
 * invoked, chosen by the id given at construction, and always returns Unit.
 */
package com.prinelix.android.ui.screens.course.presentation;

import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CourseEventFunction0 implements Function0 {
    public final int id;
    public final Function1 onEvent;

    /**
     * onEvent is called with no null check, so it must be non-null by the time invoke() runs.
     */
    public CourseEventFunction0(Function1 onEvent, int id) {
        this.id = id;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Several ids share an event: 0 and 6 send SearchTooltipShowed, 1 and 5 send
        // TutorialNextStep, 2 and 7 send NavigateBack, and 4 and any id outside 0 to 7 send
        // SearchClicked; only 3 sends MainTrackClick.
        switch (this.id) {
            case 0:
                this.onEvent.invoke(CourseUIEvent.SearchTooltipShowed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(CourseUIEvent.TutorialNextStep.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(CourseUIEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(CourseUIEvent.MainTrackClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(CourseUIEvent.SearchClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(CourseUIEvent.TutorialNextStep.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(CourseUIEvent.SearchTooltipShowed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(CourseUIEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(CourseUIEvent.SearchClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
