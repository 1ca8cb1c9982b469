/*
 * Captures the arguments of ButtonContentsKt.c and repeats that call when invoked with a Composer,
 * discarding the Integer argument.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLabelLambda implements Function2 {
    /**
     * Passed through untouched as the first argument of ButtonContentsKt.c. By contrast,
     * $$changed1 gets its lowest bit set first (4 becomes 5), so swapping the two fields would
     * alter both calls.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Colors $colors;
    public final Modifier $modifier;
    public final String $text;
    public final float $textSize;

    public ButtonLabelLambda(int i, Colors colors, String str, float f, Modifier modifier, int i2, int i3) {
        this.$$changed = i;
        this.$colors = colors;
        this.$text = str;
        this.$textSize = f;
        this.$modifier = modifier;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ButtonContentsKt.c(this.$$changed, this.$colors, this.$text, this.$textSize, this.$modifier, composer, RecomposeScopeImplKt.a(this.$$changed1 | 1), this.$$default);
        return Unit.a;
    }
}
