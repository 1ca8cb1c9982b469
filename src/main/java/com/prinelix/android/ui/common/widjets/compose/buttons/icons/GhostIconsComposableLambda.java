/*
 * Holds the arguments of one GhostIconButton call so the Compose runtime can replay it. When the
 * recompose scope restarts, invoke takes the Composer from its first argument, ignores the Integer
 * second argument, and calls GhostIconButton again with the stored values.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GhostIconsComposableLambda implements Function2 {
    public final GhostIconsSize size;
    public final int iconRes;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public GhostIconsComposableLambda(GhostIconsSize size, int iconRes, boolean enabled,
            Modifier modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.size = size;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored changed mask before it goes through updateChangedFlags, so
        // the replayed call is forced to recompose rather than skip. For example, a stored mask of
        // 6 becomes 7.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 function0 = this.onClick;
        // The default mask is passed through as stored and is not adjusted the way the changed
        // mask is.
        int i = this.defaultFlags;
        GhostIconsKt.GhostIconButton(this.size, this.iconRes, this.enabled, this.modifier, function0, composer, a, i);
        return Unit.INSTANCE;
    }
}
