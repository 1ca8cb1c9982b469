/*
 * Captures a callback, bottom padding, enabled flag, modifier and icon resource. When invoked with
 * a Composer, it repeats the OutlinedButtonsKt.g call with them, setting the lowest bit of
 * $$changed first.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OutlinedButtonIconLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final float $bottomPadding;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    /**
     * Primitive int, so unlike the Integer icon fields in the other button holders it can never be
     * null. It always carries a value into OutlinedButtonsKt.g.
     */
    public final int $trailingIconRes;

    public OutlinedButtonIconLambda(Function0 function0, float f, boolean z, Modifier modifier, int i, int i2, int i3) {
        this.$onClick = function0;
        this.$bottomPadding = f;
        this.$enabled = z;
        this.$modifier = modifier;
        this.$trailingIconRes = i;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OutlinedButtonsKt.g(this.$onClick, this.$bottomPadding, this.$enabled, this.$modifier, this.$trailingIconRes, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.a;
    }
}
