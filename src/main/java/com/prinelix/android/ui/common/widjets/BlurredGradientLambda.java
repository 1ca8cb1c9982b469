/*
 * Recomposition callback that calls RoundedGradientHaze again with every argument captured in the
 * constructor, so Compose can redraw the gradient from its restart scope. The constructor only
 * stores values. invoke takes the Composer from its first argument, ignores the second, and
 * rebuilds the changed masks before forwarding.
 */
package com.prinelix.android.ui.common.widjets;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlurredGradientLambda implements Function2 {
    public final long $color;
    public final BlurredGradientAlignment $alignment;
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final boolean $enabled;
    public final float $height;
    public final OffsetDP $offset;
    public final float $offsetX;
    public final float $offsetY;
    public final Modifier $paramModifier;
    public final BoxScope $this_RoundedGradientHaze;
    public final float $width;
    public final boolean $withAnimation;

    /**
     * Arguments follow RoundedGradientHaze's parameter list with the Composer removed. The
     * BoxScope receiver comes first, and the last three ints are the two changed masks and the
     * defaults mask.
     */
    public BlurredGradientLambda(BoxScope boxScope, long l, BlurredGradientAlignment blurredGradientAlignment, float f, float f2, OffsetDP offsetDP, float f3, float f4, boolean bl, Modifier modifier, boolean bl2, int n, int n2, int n3) {
        this.$this_RoundedGradientHaze = boxScope;
        this.$color = l;
        this.$alignment = blurredGradientAlignment;
        this.$offsetX = f;
        this.$offsetY = f2;
        this.$offset = offsetDP;
        this.$width = f3;
        this.$height = f4;
        this.$withAnimation = bl;
        this.$paramModifier = modifier;
        this.$enabled = bl2;
        this.$changed = n;
        this.$changed1 = n2;
        this.$default = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Only the first changed mask gets bit 0 ORed in before updateChangedFlags (for example 6
        // becomes 7). The second mask goes through updateChangedFlags without it.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        boolean bl = this.$enabled;
        // The defaults mask is forwarded as captured and never passes through updateChangedFlags.
        int n3 = this.$default;
        BlurredRoundedGradientKt.RoundedGradientHaze(this.$this_RoundedGradientHaze, this.$color, this.$alignment, this.$offsetX, this.$offsetY, this.$offset, this.$width, this.$height, this.$withAnimation, this.$paramModifier, bl, composer, n, n2, n3);
        return Unit.INSTANCE;
    }
}
