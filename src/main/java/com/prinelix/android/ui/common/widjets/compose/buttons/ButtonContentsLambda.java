/*
 * Holds the full argument list for ButtonContentsKt.b and calls it again with those arguments when
 * invoked with a Composer. $$default is kept as received, while $$changed gets its lowest bit set
 * before going through RecomposeScopeImplKt.a.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.common.widjets.compose.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentsLambda implements Function2 {
    public final String $text;
    public final FontStyle $fontStyle;
    public final Colors $colors;
    public final boolean $onBackPressed;
    public final Integer $startIconRes;
    public final Integer $endIconRes;
    public final float $topPadding;
    public final float $bottomPadding;
    public final PaddingValuesImpl $contentPadding;
    /**
     * OR-ed with 1 on every invoke: for example 6 becomes 7 and 7 stays 7. Repeated invocations
     * therefore always pass the same value.
     */
    public final int $$changed;
    public final int $$default;

    public ButtonContentsLambda(String str, FontStyle fontStyle, Colors colors, boolean z, Integer num, Integer num2, float f, float f2, PaddingValuesImpl paddingValuesImpl, int i, int i2) {
        this.$text = str;
        this.$fontStyle = fontStyle;
        this.$colors = colors;
        // Passed in the fourth slot of ButtonContentsKt.b, between the colors and the start icon.
        // Keep that position if the signature changes.
        this.$onBackPressed = z;
        this.$startIconRes = num;
        this.$endIconRes = num2;
        this.$topPadding = f;
        this.$bottomPadding = f2;
        this.$contentPadding = paddingValuesImpl;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ButtonContentsKt.b(this.$text, this.$fontStyle, this.$colors, this.$onBackPressed, this.$startIconRes, this.$endIconRes, this.$topPadding, this.$bottomPadding, this.$contentPadding, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.a;
    }
}
