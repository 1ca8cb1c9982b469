/*
 * Restarts ChipTab with every argument captured at first composition, so recomposition reproduces
 * the same tab chip. changedArg is ignored, and only the first mask is adjusted.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the tab chip.
public final class ChipTabLambda implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final ChipColors colors;
    public final float elevation;
    public final Radius radius;
    public final Modifier modifier;
    public final int changedBits;
    public final int changedBits1;

    /**
     * Parameter order follows the ChipTab call in invoke exactly, so the fields go back in the
     * same order they came in.
     */
    public ChipTabLambda(String label, Function0 onClick, boolean enabled, boolean selected, ChipColors colors, float elevation, Radius radius, Modifier modifier, int changedBits, int changedBits1) {
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.elevation = elevation;
        this.radius = radius;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit is set on the captured mask before updateChangedFlags, while changedBits1
        // passes through unchanged.
        ChipTabKt.ChipTab(this.label, this.onClick, this.enabled, this.selected, this.colors, this.elevation, this.radius, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBits1);
        return Unit.INSTANCE;
    }
}
