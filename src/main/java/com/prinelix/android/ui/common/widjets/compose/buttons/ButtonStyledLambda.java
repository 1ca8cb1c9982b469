/*
 * Backs two unrelated calls with one set of fields. Variant 0 forwards text, font style, colors,
 * icons and two floats to ButtonContentsKt.a, and variant 1 forwards three strings, two floats and
 * two callbacks to MemoCardKt.i. Several fields are typed Object so each constructor can store a
 * different type in the same slot, and invoke casts them back according to $variant.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonStyledLambda implements Function2 {
    public final int $variant;
    public final int $$changed;
    public final int $$default;
    /**
     * Holds Colors for variant 0 and a String for variant 1, and $fontStyle splits the same way.
     * $startIconRes and $endIconRes hold Integers in variant 0 but a Function0 and a Function1 in
     * variant 1.
     */
    public final Object $colors;
    public final float $contentPadding;
    public final Object $endIconRes;
    public final Object $fontStyle;
    public final Object $startIconRes;
    public final String $text;
    public final float $topPadding;

    public ButtonStyledLambda(String str, FontStyle fontStyle, Colors colors, Integer num, Integer num2, float f, float f2, int i, int i2) {
        // Each constructor fixes the variant matching the types it stores. That pairing is what
        // keeps the casts in invoke from throwing ClassCastException.
        this.$variant = 0;
        this.$text = str;
        this.$fontStyle = fontStyle;
        this.$colors = colors;
        this.$startIconRes = num;
        this.$endIconRes = num2;
        this.$contentPadding = f;
        this.$topPadding = f2;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ButtonStyledLambda(String str, String str2, String str3, float f, float f2, Function0 function0, Function1 function1, int i, int i2) {
        this.$variant = 1;
        this.$text = str;
        this.$fontStyle = str2;
        this.$colors = str3;
        this.$contentPadding = f;
        this.$topPadding = f2;
        this.$startIconRes = function0;
        this.$endIconRes = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonContentsKt.a(this.$text, (FontStyle) this.$fontStyle, (Colors) this.$colors, (Integer) this.$startIconRes, (Integer) this.$endIconRes, this.$contentPadding, this.$topPadding, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
            // Any variant other than 0 lands here, but only the second constructor produces one.
            // This branch therefore always finds Strings and callbacks in the Object slots.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MemoCardKt.i(this.$text, (String) this.$fontStyle, (String) this.$colors, this.$contentPadding, this.$topPadding, (Function0) this.$startIconRes, (Function1) this.$endIconRes, composer2, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
        }
    }
}
