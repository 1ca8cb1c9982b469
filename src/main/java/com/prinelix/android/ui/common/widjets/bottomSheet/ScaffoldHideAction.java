/*
 * A zero-argument action holding a coroutine scope and a BottomSheetScaffoldState. invoke builds a
 * UULABottomSheetKt$UULABottomSheet$4$2$1$1 block from the state alone and hands it, with the
 * scope, to BuildersKt.d.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet;

import androidx.compose.material3.BottomSheetScaffoldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldHideAction implements Function0 {
    public final CoroutineScope scope;
    public final BottomSheetScaffoldState scaffoldState;

    public ScaffoldHideAction(CoroutineScope scope, BottomSheetScaffoldState scaffoldState) {
        this.scope = scope;
        this.scaffoldState = scaffoldState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unlike ScaffoldExpandAction, no content is captured here, so the block depends only on
        // scaffoldState.
        BuildersKt.d(this.scope, null, null, new UULABottomSheetKt$UULABottomSheet$4$2$1$1(this.scaffoldState, null), 3);
        return Unit.INSTANCE;
    }
}
