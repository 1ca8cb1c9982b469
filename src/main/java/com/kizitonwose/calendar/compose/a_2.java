/*
 * Holds the captured arguments of one of two composable calls and replays that call when given a
 * Composer and a changed-flags integer. The constructor used sets p, and each constructor stores
 * its arguments in the shared fields in its own layout, so the invoke branch must cast every field
 * back to the type that constructor stored. Variant 0 calls CalendarKt.b, variant 1 calls
 * UULABottomSheetKt.bottomSheetContent, and both return Unit.INSTANCE.
 */
package com.kizitonwose.calendar.compose;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheetKt;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    // Selects which composable this recompose lambda calls.
    public final int p;
    /**
     * Typed as Object because each variant stores a different type here; E, F, G and H are cast
     * back per branch.
     */
    public final Object E;
    public final Object F;
    public final boolean B;
    public final Object G;
    public final Object H;
    public final ComposableLambdaImpl D;
    /**
     * Holds a ComposableLambdaImpl in variant 0 but a Function0 in variant 1.
     */
    public final Function I;

    public a_2(Modifier modifier, CalendarState state, boolean flag, PaddingValuesImpl padding, ContentHeightMode mode,
            ComposableLambdaImpl impl1, ComposableLambdaImpl impl2, int changed) {
        p = 0;
        E = modifier;
        F = state;
        B = flag;
        G = padding;
        H = mode;
        D = impl1;
        I = impl2;
    }

    public a_2(String text, ButtonState state, String text1, boolean flag, Function0 function, Function0 function1,
            ComposableLambdaImpl impl, int changed) {
        p = 1;
        E = text;
        F = state;
        G = text1;
        B = flag;
        H = function;
        I = function1;
        D = impl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (p) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags come from a fixed constant, not from the changed value given to
                    // the constructor.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(113246599);
                    ComposableLambdaImpl impl = D;
                    ComposableLambdaImpl impl1 = (ComposableLambdaImpl) I;
                    CalendarKt.b((Modifier) E, (CalendarState) F, B, (PaddingValuesImpl) G, (ContentHeightMode) H, impl,
                            impl1, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComposableLambdaImpl impl = D;
                    UULABottomSheetKt.bottomSheetContent((String) E, (ButtonState) F, (String) G, B, (Function0) H,
                            (Function0) I, impl, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
