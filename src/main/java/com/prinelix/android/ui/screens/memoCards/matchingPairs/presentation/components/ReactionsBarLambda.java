/*
 * Captures the arguments of one ReactionsBar call (colour, enabled state, corner radius, modifier,
 * label and click callback) so Compose can repeat that exact call when its scope recomposes.
 * invoke treats its first argument as the Composer, ignores the numeric second one and forwards
 * the stored flags with the force bit set.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReactionsBarLambda implements Function2 {
    /**
     * Packed colour value, passed straight through as the first argument.
     */
    public final long color;
    public final boolean enabled;
    public final float cornerRadius;
    public final Modifier modifier;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;

    public ReactionsBarLambda(long color, boolean enabled, float cornerRadius, Modifier modifier, String label, Function0 onClick, int changedFlags) {
        this.color = color;
        this.enabled = enabled;
        this.cornerRadius = cornerRadius;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer)p0;
        ((Number)p1).intValue();
        // Setting bit 0 makes ReactionsBar run its body again rather than skip it.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ReactionsKt.ReactionsBar(this.color, this.enabled, this.cornerRadius, this.modifier, this.label, this.onClick, $composer, $changed);
        return Unit.INSTANCE;
    }
}
