/*
 * Turns a header click into a call of the action state's onClick, but only while the course header
 * reports its action as enabled. When the action is disabled, the click does nothing and still
 * returns Unit.
 */
package com.prinelix.android.ui.screens.course.presentation.components;

import com.prinelix.android.ui.screens.course.domain.dto.CourseHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderActionClickHandler implements Function0 {
    public final int kind;
    public final CourseHeader header;
    public final HeaderActionState state;

    public HeaderActionClickHandler(CourseHeader courseHeader, HeaderActionState headerActionState, int i) {
        kind = i;
        header = courseHeader;
        state = headerActionState;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        HeaderActionState actionState = state;
        CourseHeader courseHeader = header;
        switch (kind) {
            case 0:
                {
                    // Both kinds run the same guarded call, so the stored kind does not change the
                    // outcome. actionEnabled is read on every click, not at construction.
                    if (courseHeader.actionEnabled) {
                        actionState.getOnClick().invoke();
                    }
                    return result;
                }
            default:
                if (courseHeader.actionEnabled) {
                    actionState.getOnClick().invoke();
                }
                return result;
        }
    }
}
