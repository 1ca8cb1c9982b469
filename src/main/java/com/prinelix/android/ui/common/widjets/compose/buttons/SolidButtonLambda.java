/*
 * Keeps the arguments of SolidButtonsKt.c, including a content lambda and an interaction source,
 * and calls that function again with them when invoked with a Composer and an Integer. The Integer
 * is discarded, $$changed gets its lowest bit set, and $$default is passed as stored.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.Radius;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SolidButtonLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final ButtonColors $colors;
    /**
     * Holds the ComposableLambdaImpl given to the constructor. Every invoke hands that same
     * reference on, so all calls through this object receive the same content.
     */
    public final ComposableLambdaImpl $content;
    public final PaddingValues $contentPadding;
    public final boolean $enabled;
    /**
     * Each invoke passes this same MutableInteractionSource instance rather than a new one.
     */
    public final MutableInteractionSource $interactionSource;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Radius $radius;
    public final float $topPadding;

    public SolidButtonLambda(Function0 function0, float f, boolean z, Modifier modifier, ButtonColors buttonColors, PaddingValues paddingValues, Radius radius, MutableInteractionSource mutableInteractionSource, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.$onClick = function0;
        this.$topPadding = f;
        this.$enabled = z;
        this.$modifier = modifier;
        this.$colors = buttonColors;
        this.$contentPadding = paddingValues;
        this.$radius = radius;
        this.$interactionSource = mutableInteractionSource;
        this.$content = composableLambdaImpl;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The order matches the constructor: callback, top padding, enabled, modifier, colors,
        // content padding, radius, interaction source, content.
        SolidButtonsKt.c(this.$onClick, this.$topPadding, this.$enabled, this.$modifier, this.$colors, this.$contentPadding, this.$radius, this.$interactionSource, this.$content, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.a;
    }
}
