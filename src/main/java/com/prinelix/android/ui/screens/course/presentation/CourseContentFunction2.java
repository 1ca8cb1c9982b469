/*
 * Function2 that re-enters a composable with the Composer it is handed: id 0 draws
 * CourseFragment.Content, and any other id draws CourseScreen with the receiver as its Function0.
 */
package com.prinelix.android.ui.screens.course.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CourseContentFunction2 implements Function2 {
    public final int id;
    public final Object receiver;

    public CourseContentFunction2(Object receiver, int changed, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.id;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // The flags passed down always come from 1, not from the incoming changed
                // argument, which is only cast to Integer.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((CourseFragment) this.receiver).Content(composer, flags);
                return Unit.INSTANCE;
            default:
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CourseScreenKt.CourseScreen((Function0) this.receiver, composer, screenFlags);
                return Unit.INSTANCE;
        }
    }
}
