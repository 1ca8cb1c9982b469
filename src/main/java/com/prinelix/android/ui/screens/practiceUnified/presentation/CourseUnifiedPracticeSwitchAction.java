/*
 * Zero-argument callback bound to a CourseUnifiedPracticeFragment, with kind choosing its
 * behaviour when invoke runs. One class thus serves as both a back-click handler and a view-state
 * supplier. Both branches fetch the fragment's view model at call time, not at construction.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation;

import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CourseUnifiedPracticeSwitchAction implements Function0 {
    public final int kind;
    public final CourseUnifiedPracticeFragment fragment;

    public CourseUnifiedPracticeSwitchAction(CourseUnifiedPracticeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sends the back click; any other kind returns the current view state.
        switch (kind) {
            case 0:
                ((CourseUnifiedPracticeViewModel) fragment.getViewModel()).onEvent(CourseUnifiedPracticeUIEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The viewState field is read on every call, so repeated invocations see whatever
                // state the view model holds at that moment.
                return (CourseUnifiedViewState) ((CourseUnifiedPracticeViewModel) fragment.getViewModel()).viewState;
        }
    }
}
