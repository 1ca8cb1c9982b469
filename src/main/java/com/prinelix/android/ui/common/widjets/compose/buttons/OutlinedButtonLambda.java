/*
 * Stores the seventeen arguments of OutlinedButtonsKt.c and repeats that call when invoked with a
 * Composer. The only change is that the lowest bit of $$changed is set before the value goes
 * through RecomposeScopeImplKt.a. Fields are declared in a different order from the constructor
 * parameters, but invoke passes them in constructor order, which is the order OutlinedButtonsKt.c
 * receives.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.common.widjets.compose.Radius;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OutlinedButtonLambda implements Function2 {
    public final int $$changed;
    public final boolean $sub;
    /**
     * Handed on unchanged, unlike $$changed. For example, $$changed 2 is passed as 3, while
     * $$default 2 stays 2.
     */
    public final int $$default;
    public final ButtonColors $colors;
    public final PaddingValues $contentPadding;
    public final Integer $endIconRes;
    /**
     * The three elevations arrive as f2, f3 and f4 and are passed on in that same order,
     * $elevation, $elevationHover, $elevationPressed. Swapping assignments would hand each value
     * to a different parameter.
     */
    public final float $elevation;
    public final float $elevationHover;
    public final float $elevationPressed;
    public final boolean $enabled;
    public final FontStyle $fontStyle;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Radius $radius;
    public final Integer $startIconRes;
    public final String $text;
    public final float $topPadding;

    public OutlinedButtonLambda(Function0 function0, String str, FontStyle fontStyle, float f, PaddingValues paddingValues, boolean z, boolean z2, Modifier modifier, Integer num, Integer num2, Radius radius, float f2, float f3, float f4, ButtonColors buttonColors, int i, int i2) {
        this.$onClick = function0;
        this.$text = str;
        this.$fontStyle = fontStyle;
        this.$topPadding = f;
        this.$contentPadding = paddingValues;
        this.$enabled = z;
        this.$sub = z2;
        this.$modifier = modifier;
        this.$startIconRes = num;
        this.$endIconRes = num2;
        this.$radius = radius;
        this.$elevation = f2;
        this.$elevationHover = f3;
        this.$elevationPressed = f4;
        this.$colors = buttonColors;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The colors come last among the data arguments, after the three elevations. The composer
        // and the flags follow them.
        OutlinedButtonsKt.c(this.$onClick, this.$text, this.$fontStyle, this.$topPadding, this.$contentPadding, this.$enabled, this.$sub, this.$modifier, this.$startIconRes, this.$endIconRes, this.$radius, this.$elevation, this.$elevationHover, this.$elevationPressed, this.$colors, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.a;
    }
}
