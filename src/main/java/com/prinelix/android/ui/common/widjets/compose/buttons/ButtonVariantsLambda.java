/*
 * Captures one set of button arguments and, when invoked with a Composer, passes them to one of
 * eight functions. Variants 0 to 2 go to OutlinedButtonsKt and 3 onward go to SolidButtonsKt. All
 * eight share the same parameter list, so a single field set serves every variant and only
 * $variant changes which function runs. Each call gets $$changed with its lowest bit set and
 * $$default as stored.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonVariantsLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Integer $endIconRes;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    /**
     * Boxed Integer, so null can be stored here and handed on without unboxing; $endIconRes works
     * the same way.
     */
    public final Integer $startIconRes;
    public final boolean $sub;
    public final String $text;
    /**
     * Taken from the constructor's last argument. On OutlinedButtonsKt, 0 maps to e, 1 to d and 2
     * to f. On SolidButtonsKt, 3 maps to g, 4 to h, 5 to i and 6 to d, and anything else, such as
     * 7 or -1, runs SolidButtonsKt.e.
     */
    public final int $variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch passes callback, text, enabled, sub, modifier, start icon, end
                // icon, composer, flags, defaults in that order. A new variant must target a
                // function with this same order.
                OutlinedButtonsKt.e(this.$onClick, this.$text, this.$enabled, this.$sub, this.$modifier, this.$startIconRes, this.$endIconRes, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OutlinedButtonsKt.d(this.$onClick, this.$text, this.$enabled, this.$sub, this.$modifier, this.$startIconRes, this.$endIconRes, composer2, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                OutlinedButtonsKt.f(this.$onClick, this.$text, this.$enabled, this.$sub, this.$modifier, this.$startIconRes, this.$endIconRes, composer3, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SolidButtonsKt.g(this.$onClick, this.$text, this.$enabled, this.$sub, this.$modifier, this.$startIconRes, this.$endIconRes, composer4, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                SolidButtonsKt.h(this.$onClick, this.$text, this.$enabled, this.$sub, this.$modifier, this.$startIconRes, this.$endIconRes, composer5, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SolidButtonsKt.i(this.$onClick, this.$text, this.$enabled, this.$sub, this.$modifier, this.$startIconRes, this.$endIconRes, composer6, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 and variant 6 both call a member named d, but on different classes,
                // OutlinedButtonsKt and SolidButtonsKt.
                SolidButtonsKt.d(this.$onClick, this.$text, this.$enabled, this.$sub, this.$modifier, this.$startIconRes, this.$endIconRes, composer7, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                SolidButtonsKt.e(this.$onClick, this.$text, this.$enabled, this.$sub, this.$modifier, this.$startIconRes, this.$endIconRes, composer8, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
        }
    }

    /**
     * The variant is the final argument, after $$changed and $$default. For example, (cb, text,
     * true, false, mod, null, null, 0, 0, 4) runs SolidButtonsKt.h.
     */
    public ButtonVariantsLambda(Function0 function0, String str, boolean z, boolean z2, Modifier modifier, Integer num, Integer num2, int i, int i2, int i3) {
        this.$variant = i3;
        this.$onClick = function0;
        this.$text = str;
        this.$enabled = z;
        this.$sub = z2;
        this.$modifier = modifier;
        this.$startIconRes = num;
        this.$endIconRes = num2;
        this.$$changed = i;
        this.$$default = i2;
    }
}
