/*
 * Sets a shared Compose state to this action's fixed label, then launches a coroutine in the given
 * scope from SelectPlayroomScreenKt$SelectPlayroomScreen$3$1$1$1$1, handing it the sheet state.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.select;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SelectPlayroomSheetAction implements Function0 {
    public final String label;
    public final CoroutineScope scope;
    public final MutableState labelState;
    public final SheetState sheetState;

    public SelectPlayroomSheetAction(String str, CoroutineScope coroutineScope, MutableState mutableState, SheetState sheetState) {
        this.label = str;
        this.scope = coroutineScope;
        this.labelState = mutableState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // The label is written before the coroutine is started, so the state already holds the new
        // label when that coroutine first runs.
        this.labelState.setValue(this.label);
        BuildersKt.d(this.scope, null, null, new SelectPlayroomScreenKt$SelectPlayroomScreen$3$1$1$1$1(this.sheetState, null), 3);
        return Unit.INSTANCE;
    }
}
