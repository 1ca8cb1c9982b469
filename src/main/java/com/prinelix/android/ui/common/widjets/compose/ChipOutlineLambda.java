/*
 * Restarts ChipOutline with every argument captured at first composition, so a recomposition
 * reproduces the same chip. Only the first mask is adjusted; the second is passed through
 * unchanged, and changedArg is never read.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.domain.dto.ActionIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the outlined chip.
public final class ChipOutlineLambda implements Function2 {
    public final String label;
    public final ActionIcon leadingIcon;
    public final ActionIcon trailingIcon;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final ChipOutlineColors colors;
    public final float paddingStart;
    public final float paddingEnd;
    public final Modifier modifier;
    public final int changedBits;
    public final int changedBits1;

    /**
     * Argument order mirrors the call in invoke, which passes the fields back in exactly this
     * order.
     */
    public ChipOutlineLambda(String label, ActionIcon leadingIcon, ActionIcon trailingIcon, Function0 onClick, boolean enabled, boolean selected, ChipOutlineColors colors, float paddingStart, float paddingEnd, Modifier modifier, int changedBits, int changedBits1) {
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedBits | 1 sets the lowest bit before updateChangedFlags, flagging the restart as
        // forced. changedBits1 goes through untouched.
        ChipOutlineKt.ChipOutline(this.label, this.leadingIcon, this.trailingIcon, this.onClick, this.enabled, this.selected, this.colors, this.paddingStart, this.paddingEnd, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBits1);
        return Unit.INSTANCE;
    }
}
