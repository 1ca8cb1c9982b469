/*
 * Function0 that returns the inboxCount of the CourseViewState captured at construction, cast to
 * Flow and read anew on each call; every id gives the same result.
 */
package com.prinelix.android.ui.screens.course.presentation;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class CourseFlowFunction0 implements Function0 {
    public final int id;
    public final CourseViewState courseViewState;

    public CourseFlowFunction0(CourseViewState courseViewState, int id) {
        this.id = id;
        this.courseViewState = courseViewState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return (Flow) this.courseViewState.inboxCount;
            default:
                return (Flow) this.courseViewState.inboxCount;
        }
    }
}
