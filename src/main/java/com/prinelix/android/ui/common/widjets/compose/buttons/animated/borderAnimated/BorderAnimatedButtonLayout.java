/*
 * Stores the sixteen inputs of a BorderAnimatedButton call and re-issues that call when Compose
 * invokes this object with a Composer. It keeps one changed mask and no defaults mask, so the
 * replayed call receives every parameter exactly as captured. That mask goes through
 * updateChangedFlags after its lowest bit is set, which makes the call recompose instead of being
 * skipped.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BorderAnimatedButtonLayout implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final FontStyle fontStyle;
    public final float size;
    public final PaddingValuesImpl contentPadding;
    public final boolean enabled;
    public final Function0 secondaryAction;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Modifier modifier;
    public final Integer optionalValue;
    public final Radius radius;
    public final float firstFloat;
    public final float secondFloat;
    public final ButtonColors colors;
    /**
     * Change bitmask captured from the original call. It is the only mask this class keeps, and
     * invoke derives the restart flags from it.
     */
    public final int changed;
    public BorderAnimatedButtonLayout(final Function0 onClick, final String text, final FontStyle fontStyle, final float size, final PaddingValuesImpl contentPadding, final boolean enabled, final Function0 secondaryAction, final boolean firstFlag, final boolean secondFlag, final Modifier modifier, final Integer optionalValue, final Radius radius, final float firstFloat, final float secondFloat, final ButtonColors colors, final int changed) {
        this.onClick = onClick;
        this.text = text;
        this.fontStyle = fontStyle;
        this.size = size;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.secondaryAction = secondaryAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.optionalValue = optionalValue;
        this.radius = radius;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        final float firstFloat = this.firstFloat;
        // Order must follow BorderAnimatedButton's parameter list exactly. Several neighbouring
        // parameters share a type (two Function0, three booleans, three floats), so a swap would
        // still compile but would pass wrong values.
        BorderAnimatedButtonKt.BorderAnimatedButton(this.onClick, this.text, this.fontStyle, this.size, this.contentPadding, this.enabled, this.secondaryAction, this.firstFlag, this.secondFlag, this.modifier, this.optionalValue, this.radius, firstFloat, this.secondFloat, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
