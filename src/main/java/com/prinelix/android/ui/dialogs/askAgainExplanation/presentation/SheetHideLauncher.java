/*
 * A no-argument callback that builds a coroutine body from the sheet state and the onHide callback
 * and hands it to BuildersKt.d in the stored scope.
 */
package com.prinelix.android.ui.dialogs.askAgainExplanation.presentation;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetHideLauncher implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onHide;

    public SheetHideLauncher(CoroutineScope scope, SheetState sheetState, Function0 onHide) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onHide = onHide;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new coroutine body, and invoke returns Unit once BuildersKt.d
        // returns.
        BuildersKt.d(scope, null, null, new AskAgainExplanationBottomSheetKt$AskAgainExplanationBottomSheet$1$1$1$1$1(sheetState, onHide, null), 3);
        return Unit.INSTANCE;
    }
}
