/*
 * Decides, for one of five screens, whether a list counts as scrolled past a threshold, and
 * returns a boxed Boolean. The offset is captured when the check is built, while h() is read on
 * each call. The thresholds are 140, 100, 140, 40 and 130, passed through dpToPxApp and negated.
 * Any index above 3 uses 130.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation;

import androidx.compose.foundation.lazy.LazyListState;

import com.prinelix.android.arch.utils.ext.IntExtensionKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorScreenKt;

import kotlin.jvm.functions.Function0;

public final class ListAtTopCheck implements Function0 {
    public final int caseIndex;
    /**
     * Captured once, so a new instance is needed to reflect a changed offset.
     */
    public final int offset;
    public final LazyListState listState;

    public ListAtTopCheck(int i, LazyListState lazyListState, int i2) {
        this.caseIndex = i2;
        this.offset = i;
        this.listState = lazyListState;
    }

    // False only while the offset stays above the per-screen threshold and h() is not positive.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = true;
        LazyListState lazyListState = this.listState;
        int i = this.offset;
        switch (this.caseIndex) {
            case 0:
                float f = CollegeCalculatorScreenKt.ContentWidth;
                // Worked case: if dpToPxApp(140) gives 420, the bound is -420. An offset of -300
                // with h() at 0 yields false, while an offset of -500, or any positive h(), yields
                // true.
                if (i > (-IntExtensionKt.dpToPxApp(140)) && lazyListState.h() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                float f2 = CollegeCalculatorResultScreenKt.ContentMaxWidth;
                if (i > (-IntExtensionKt.dpToPxApp(100)) && lazyListState.h() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                float f3 = CollegeDetailsScreenKt.contentMaxWidth;
                if (i > (-IntExtensionKt.dpToPxApp(140)) && lazyListState.h() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 3:
                if (i > (-IntExtensionKt.dpToPxApp(40)) && lazyListState.h() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                float f4 = SmartCalculatorScreenKt.contentWidth;
                if (i > (-IntExtensionKt.dpToPxApp(130)) && lazyListState.h() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
