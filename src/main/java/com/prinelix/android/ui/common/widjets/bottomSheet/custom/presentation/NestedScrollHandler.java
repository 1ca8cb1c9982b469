/*
 * Turns a scroll delta into a call on the custom sheet's state. invoke unboxes the Number it
 * receives to a float and hands it, together with the UULASheetState, inside a new block to
 * BuildersKt.d using the stored scope.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet.custom.presentation;

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class NestedScrollHandler implements Function1 {
    public final CoroutineScope scope;
    public final UULASheetState sheetState;

    public NestedScrollHandler(CoroutineScope scope, UULASheetState sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object delta) {
        // A non-Number argument fails this cast with ClassCastException, while an Integer 3 is
        // accepted and becomes 3.0f.
        float floatValue = ((Number) delta).floatValue();
        BuildersKt.d(this.scope, null, null, new UULACustomBottomSheetKt$StandardBottomSheet$nestedScroll$1$1$1(this.sheetState, floatValue, null), 3);
        return Unit.INSTANCE;
    }
}
