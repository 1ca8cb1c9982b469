/*
 * Bundles the arguments of one of two search composables, InputField or SearchBar, so Compose can
 * call it again as a restart lambda taking a Composer and an int. The caseIndex picks the target:
 * 0 reaches InputField and any other value reaches SearchBar. Both get the same focus requester,
 * click callback, event callback and changed mask.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CourseSearchScreenLambda implements Function2 {
    public final int caseIndex;
    public final FocusRequester focusRequester;
    public final Function0 onClick;
    public final Function1 onEvent;
    public final int changed;

    /**
     * The parameter order differs from the field order: the fourth argument is the changed mask
     * and the fifth is the case index.
     */
    public CourseSearchScreenLambda(FocusRequester focusRequester, Function0 function0, Function1 function1, int i, int i2) {
        this.caseIndex = i2;
        this.focusRequester = focusRequester;
        this.onClick = function0;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed and its value is never used, so both branches depend
        // only on captured state.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                FocusRequester focusRequester = this.focusRequester;
                Function0 function0 = this.onClick;
                Function1 function1 = this.onEvent;
                // ORing 1 into the stored mask sets its lowest bit before updateChangedFlags
                // adjusts it for this new call.
                CourseSearchScreenKt.InputField(focusRequester, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                FocusRequester focusRequester2 = this.focusRequester;
                Function0 function02 = this.onClick;
                Function1 function12 = this.onEvent;
                CourseSearchScreenKt.SearchBar(focusRequester2, function02, function12, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
