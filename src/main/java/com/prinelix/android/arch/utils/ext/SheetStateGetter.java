/*
 * Function0 that reads one value from a captured UULASheetState on each call: variant 0 returns
 * its current value, and every other variant returns the result of g() on its draggableState.
 */
package com.prinelix.android.arch.utils.ext;

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState;

import kotlin.jvm.functions.Function0;

public final class SheetStateGetter implements Function0 {
    public final int variant;
    public final UULASheetState $this_uulaObserveSheetOffset;

    public SheetStateGetter(UULASheetState uULASheetState, int i) {
        this.variant = i;
        this.$this_uulaObserveSheetOffset = uULASheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.$this_uulaObserveSheetOffset.getCurrentValue();
            default:
                return this.$this_uulaObserveSheetOffset.draggableState.g();
        }
    }
}
