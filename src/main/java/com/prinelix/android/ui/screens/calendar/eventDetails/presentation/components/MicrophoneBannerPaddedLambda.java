/*
 * Restart callback for GradientBanner. It keeps the colors, four padding values and the flag words
 * from a call, and on invoke replays that call with the composer it receives. The paddings go out
 * in start, top, end, bottom order, the same order as the constructor's float arguments, so
 * swapping constructor arguments would move padding to the wrong side.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.compose.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MicrophoneBannerPaddedLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Colors $colors;
    public final float $paddingBottom;
    public final float $paddingEnd;
    public final float $paddingStart;
    public final float $paddingTop;

    public MicrophoneBannerPaddedLambda(Colors colors, float f, float f2, float f3, float f4, int i, int i2) {
        this.$colors = colors;
        this.$paddingStart = f;
        this.$paddingTop = f2;
        this.$paddingEnd = f3;
        this.$paddingBottom = f4;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // The low bit of $$changed is set before updateChangedFlags, while $$default is passed
        // unchanged.
        MicrophoneBannerKt.GradientBanner(this.$colors, this.$paddingStart, this.$paddingTop, this.$paddingEnd, this.$paddingBottom, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return unit;
    }
}
