/*
 * A no-argument action whose two Object slots are read according to kind: it either launches a
 * bottom-sheet coroutine or passes a value from one callback to another.
 */
package com.prinelix.android.ui.common.widjets.videoInfo;

import androidx.compose.material3.BottomSheetScaffoldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class InfoBlockSheetAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object source;

    public InfoBlockSheetAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target2 = this.target;
        Object source2 = this.source;
        switch (this.kind) {
            case 0:
                BottomSheetScaffoldState bottomSheetScaffoldState = (BottomSheetScaffoldState) source2;
                // Kind 0 expects target to be a CoroutineScope and source to be a
                // BottomSheetScaffoldState. The coroutine body, built from the sheet state, is
                // handed to BuildersKt.d with that scope.
                BuildersKt.d((CoroutineScope) target2, null, null, new VideoInfoBlockLayoutKt$InfoBlockBottomSheet$4$1$1$1$1$1(bottomSheetScaffoldState, null), 3);
                return unit;
            // In the default branch, the Function0 in source runs first and its result goes
            // straight to the Function1 in target, so a null from the supplier reaches the
            // consumer unchanged.
            default:
                float f = ReferredMaterialItemKt.smallCornerRadius;


                ((Function1)target2).invoke(((Function0)source2).invoke());
                return unit;
        }
    }
}
