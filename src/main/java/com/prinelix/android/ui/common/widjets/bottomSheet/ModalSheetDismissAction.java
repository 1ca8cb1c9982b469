/*
 * Picks one of two dismissal paths for the modal sheet, depending on whether a content function
 * was supplied at construction. If content is present, the content and sheet state go into a
 * UULABottomSheetKt$UULAModalBottomSheet$1$1$1$1$1 block handed to BuildersKt.d. Otherwise,
 * UULABottomSheetKt.closeSheet receives onHide, the scope, the sheet state and onDismiss.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ModalSheetDismissAction implements Function0 {
    public final Function2 content;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onHide;
    public final Function0 onDismiss;

    public ModalSheetDismissAction(Function2 content, CoroutineScope scope, SheetState sheetState, Function0 onHide, Function0 onDismiss) {
        this.content = content;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onHide = onHide;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function2 content = this.content;
        CoroutineScope scope = this.scope;
        SheetState sheetState = this.sheetState;
        // The test runs on every invoke, but content is final, so a given instance always takes
        // the same branch. onHide and onDismiss are reached only when content is null.
        if (content != null) {
            BuildersKt.d(scope, null, null, new UULABottomSheetKt$UULAModalBottomSheet$1$1$1$1$1(content, sheetState, null), 3);
        } else {
            UULABottomSheetKt.closeSheet(this.onHide, scope, sheetState, this.onDismiss);
        }
        return Unit.INSTANCE;
    }
}
