/*
 * A zero-argument action that pairs a coroutine scope with the scaffold state and the content
 * function. Each call hands the scope and a freshly built
 * UULABottomSheetKt$UULABottomSheet$4$1$1$1 block to BuildersKt.d, then returns Unit at once.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet;

import androidx.compose.material3.BottomSheetScaffoldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldExpandAction implements Function0 {
    public final CoroutineScope scope;
    public final Function2 content;
    public final BottomSheetScaffoldState scaffoldState;

    public ScaffoldExpandAction(CoroutineScope scope, Function2 content, BottomSheetScaffoldState scaffoldState) {
        this.scope = scope;
        this.content = content;
        this.scaffoldState = scaffoldState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new block is built on every invocation, carrying content and scaffoldState with a null
        // third argument, so repeated invocations each produce their own block.
        BuildersKt.d(this.scope, null, null, new UULABottomSheetKt$UULABottomSheet$4$1$1$1(this.content, this.scaffoldState, null), 3);
        return Unit.INSTANCE;
    }
}
