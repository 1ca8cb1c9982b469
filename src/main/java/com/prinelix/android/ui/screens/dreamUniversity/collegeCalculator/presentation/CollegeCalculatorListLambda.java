/*
 * Replays one of four list-content composables as a Compose restart lambda; each takes a click
 * callback, an event callback and a LazyListState. Case 0 calls the college calculator CollegeData
 * and case 1 the result screen CalculatorData. Case 2 calls the college details CollegeData, and
 * any other index calls the smart calculator CalculatorData.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollegeCalculatorListLambda implements Function2 {
    public final int caseIndex;
    public final Function0 onClick;
    public final Function1 onEvent;
    /**
     * Passed unchanged to whichever composable the case selects, so every recomposition of one
     * lambda sees the same list state.
     */
    public final LazyListState listState;

    /**
     * The fourth int argument is ignored and the fifth selects the case.
     */
    public CollegeCalculatorListLambda(Function0 function0, Function1 function1, LazyListState lazyListState, int i, int i2) {
        this.caseIndex = i2;
        this.onClick = function0;
        this.onEvent = function1;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                Function0 function0 = this.onClick;
                // Every case uses a fixed mask of 1 through updateChangedFlags, so the Composer
                // argument is the only input that changes between calls.
                CollegeCalculatorScreenKt.CollegeData(function0, this.onEvent, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.onClick;
                LazyListState lazyListState = this.listState;
                CollegeCalculatorResultScreenKt.CalculatorData(function02, this.onEvent, lazyListState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = this.onClick;
                CollegeDetailsScreenKt.CollegeData(function03, this.onEvent, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function0 function04 = this.onClick;
                SmartCalculatorScreenKt.CalculatorData(function04, this.onEvent, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
