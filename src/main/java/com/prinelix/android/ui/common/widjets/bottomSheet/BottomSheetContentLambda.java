/*
 * Holds the arguments of one UULAModalBottomSheetContent call so the composable can be run again.
 * Compose invokes this Function2 with a Composer and an int, and invoke replays the call with the
 * stored values. The fields are final, so every replay sees the same callbacks, sheet state, color
 * and slots.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {
    public final Function0 onDismiss;
    public final SheetState sheetState;
    public final long containerColor;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl content;
    public final int changed;

    public BottomSheetContentLambda(Function0 onDismiss, SheetState sheetState, long containerColor, ComposableLambdaImpl header, ComposableLambdaImpl content, int changed) {
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.containerColor = containerColor;
        this.header = header;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The int passed to invoke is unboxed and then dropped. The callee gets the stored flags
        // with bit 0 set, so a changed of 6 goes in as 7 before updateChangedFlags adjusts it.
        UULABottomSheetKt.UULAModalBottomSheetContent(this.onDismiss, this.sheetState, this.containerColor, this.header, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
