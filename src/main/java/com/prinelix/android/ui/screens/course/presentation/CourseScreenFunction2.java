/*
 * Function2 that re-runs one of two course screen composables, passing the content, the scroll
 * callback and the scroll value captured at construction along with the Composer handed to
 * invoke().
 */
package com.prinelix.android.ui.screens.course.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CourseScreenFunction2 implements Function2 {
    public final int id;
    public final Function0 content;
    public final Function1 onScrollChange;
    public final float scrollValue;

    /**
     * The changed argument is not kept; each branch uses its own fixed flag value instead.
     */
    public CourseScreenFunction2(Function0 content, Function1 onScrollChange, float scrollValue, int changed, int id) {
        this.id = id;
        this.content = content;
        this.onScrollChange = onScrollChange;
        this.scrollValue = scrollValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.id;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // id 0 calls CourseScreenContent with flags derived from 7, and every other id
                // calls PortraitContent with flags derived from 1.
                CourseScreenKt.CourseScreenContent(this.content, this.onScrollChange, this.scrollValue, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                CourseScreenKt.PortraitContent(this.content, this.onScrollChange, this.scrollValue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
