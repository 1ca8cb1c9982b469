/*
 * Holds the arguments of one IconWithCounter call so the Compose runtime can restart it. Each
 * invoke reads the Composer from the first argument and discards the Integer second argument. It
 * then calls IconWithCounter again with the same count, colors, icon, size, text, state flags and
 * modifier.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconWithCounterComposableLambda implements Function2 {
    public final int count;
    public final Colors colors;
    public final int iconRes;
    public final float iconSize;
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public IconWithCounterComposableLambda(int count, Colors colors, int iconRes, float iconSize,
            String text, boolean enabled, boolean selected, Modifier modifier,
            int changedFlags, int defaultFlags) {
        this.count = count;
        this.colors = colors;
        this.iconRes = iconRes;
        this.iconSize = iconSize;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into the stored mask sets bit 0, which forces the replayed call to recompose.
        // For example, a stored changedFlags of 0 is passed to updateChangedFlags as 1. The field
        // itself is never modified, so every restart starts from the same value.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        int i = this.defaultFlags;
        // The Composer comes after the modifier, followed by the changed mask and then the default
        // mask. The positions must match IconWithCounter exactly, because two int masks could be
        // swapped without a type error.
        IconWithCounterKt.IconWithCounter(this.iconRes, this.colors, this.count, this.iconSize, this.text, this.enabled, this.selected, modifier, composer, a, i);
        return Unit.INSTANCE;
    }
}
