/*
 * Serves two calls from one field set. Variant 0 forwards a click callback, size, two flags,
 * modifier, colors, resource id, radius and text to SolidButtonsKt.f. Variant 1 forwards a
 * modifier, resource id, text, rive Alignment and Fit, two flags and two Function1 callbacks to
 * RiveAnimationViewKt.a. Fields typed Object or Enum carry different types per variant, and invoke
 * casts them back based on $variant, which each constructor fixes to match what it stores.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.rive.runtime.kotlin.core.Alignment;
import app.rive.runtime.kotlin.core.Fit;

import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.common.widjets.rive.RiveAnimationViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SolidButtonSizeLambda implements Function2 {
    public final int $variant;
    public final Modifier $modifier;
    public final int $resId;
    public final String $text;
    // Function0 for the button, rive Alignment for the animation
    public final Object $onClick;
    // ButtonsSize for the button, rive Fit for the animation
    public final Enum $size;
    /**
     * Both booleans are shared by the two variants. In variant 1 they fill the sixth and seventh
     * parameters of RiveAnimationViewKt.a.
     */
    public final boolean $enabled;
    public final boolean $sub;
    /**
     * Holds ButtonColors in variant 0 and a Function1 in variant 1. $radius likewise holds a
     * Radius or a second Function1.
     */
    public final Object $colors;
    public final Object $radius;
    public final int $$changed;
    public final int $$default;

    public SolidButtonSizeLambda(Modifier modifier, int i, String str, Alignment alignment, Fit fit, boolean z, boolean z2, Function1 function1, Function1 function12, int i2, int i3) {
        // The Modifier-first overload always builds variant 1, the RiveAnimationViewKt.a branch.
        this.$variant = 1;
        this.$modifier = modifier;
        this.$resId = i;
        this.$text = str;
        this.$onClick = alignment;
        this.$size = fit;
        this.$enabled = z;
        this.$sub = z2;
        this.$colors = function1;
        this.$radius = function12;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // SolidButtonsKt.f takes the resource id after the colors and the text just before
                // the composer. This order differs from the constructor's parameter order, so keep
                // these positions aligned with its signature.
                SolidButtonsKt.f((Function0) this.$onClick, (ButtonsSize) this.$size, this.$enabled, this.$sub, this.$modifier, (ButtonColors) this.$colors, this.$resId, (Radius) this.$radius, this.$text, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                RiveAnimationViewKt.a(this.$modifier, this.$resId, this.$text, (Alignment) this.$onClick, (Fit) this.$size, this.$enabled, this.$sub, (Function1) this.$colors, (Function1) this.$radius, composer2, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
                return Unit.a;
        }
    }

    public SolidButtonSizeLambda(Function0 function0, ButtonsSize buttonsSize, boolean z, boolean z2, Modifier modifier, ButtonColors buttonColors, int i, Radius radius, String str, int i2, int i3) {
        // The callback-first overload always builds variant 0. That guarantees the casts to
        // Function0, ButtonsSize, ButtonColors and Radius in invoke succeed.
        this.$variant = 0;
        this.$onClick = function0;
        this.$size = buttonsSize;
        this.$enabled = z;
        this.$sub = z2;
        this.$modifier = modifier;
        this.$colors = buttonColors;
        this.$resId = i;
        this.$radius = radius;
        this.$text = str;
        this.$$changed = i2;
        this.$$default = i3;
    }
}
