/*
 * Composable lambda that, when a Composer invokes it, hands the captured scaffold state and
 * content to one of two BottomSheetExtensionsKt observers: observeScaffoldState for variant 0 and
 * observeScaffoldOffset for any other variant.
 */
package com.prinelix.android.arch.utils.ext;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetScaffoldContent implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final BottomSheetScaffoldState $scaffoldState;
    public final Function1 $content;
    public final int $$changed;

    /**
     * The third argument is the stored $$changed mask and the fourth is the variant, the reverse
     * of the field order.
     */
    public BottomSheetScaffoldContent(BottomSheetScaffoldState bottomSheetScaffoldState, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.$scaffoldState = bottomSheetScaffoldState;
        this.$content = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        int i = this.$$changed;
        int i2 = this.variant;
        Function1 function1 = this.$content;
        BottomSheetScaffoldState bottomSheetScaffoldState = this.$scaffoldState;
        num.intValue();
        switch (i2) {
            case 0:
                // Both branches pass the stored mask with its lowest bit set through
                // RecomposeScopeImplKt.a, so the integer handed to invoke never reaches the
                // callee.
                BottomSheetExtensionsKt.observeScaffoldState(bottomSheetScaffoldState, function1, composer, RecomposeScopeImplKt.a(i | 1));
                return Unit.a;
            default:
                BottomSheetExtensionsKt.observeScaffoldOffset(bottomSheetScaffoldState, function1, composer, RecomposeScopeImplKt.a(i | 1));
                return Unit.a;
        }
    }
}
