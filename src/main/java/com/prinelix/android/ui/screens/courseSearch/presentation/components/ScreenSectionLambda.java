/*
 * Holds two untyped values and replays one of two composables with them. Case 0 calls
 * CourseSearchContent with primary as a Function0 and secondary as a Function1. Any other case
 * calls SearchRateThanksItem with primary as a Modifier and secondary as a String.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionLambda implements Function2 {
    public final int caseIndex;
    /**
     * Its runtime type must match what caseIndex expects, because the cast happens only inside
     * invoke and a mismatch throws ClassCastException at that point.
     */
    public final Object primary;
    public final Object secondary;

    // The first int argument is not stored.
    public ScreenSectionLambda(Object obj, int i, int i2, Object obj2) {
        this.caseIndex = i2;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                // Both branches pass a fixed mask of 1 through updateChangedFlags rather than a
                // stored one.
                CourseSearchScreenKt.CourseSearchContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, (Function0) this.primary, (Function1) this.secondary);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.primary;
                SearchRateItemKt.SearchRateThanksItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, (String) this.secondary);
                return Unit.INSTANCE;
        }
    }
}
