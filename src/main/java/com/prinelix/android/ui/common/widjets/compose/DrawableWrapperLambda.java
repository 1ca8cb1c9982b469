/*
 * Re-runs DrawableWrapperKt.DrawableWrapper when Compose recomposes the scope, storing every
 * argument and three bitmasks and replaying them. DrawableWrapper takes two changed masks, so
 * invoke forwards both and forces recomposition only through the first.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawableWrapperLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$changed0;
    public final int $$default;
    public final float $alpha;
    public final BlendModeColorFilter $colorFilter;
    public final BlendModeColorFilter $colorFilterDark;
    public final Dp $padding;
    public final Integer $size;
    public final Integer $sizeDark;
    public final ComposableLambdaImpl $content;

    /**
     * Arguments are stored by position in the order invoke passes them: the first Integer goes to
     * $size, the second to $sizeDark, the two filters to $colorFilter and $colorFilterDark, and
     * the float to $alpha.
     */
    public DrawableWrapperLambda(Modifier modifier, Integer colorFilter, Integer colorFilterDark, BlendModeColorFilter alpha, BlendModeColorFilter sizeDark, float size, Dp padding, ComposableLambdaImpl content, int $changed, int $changed0, int $default) {
        this.$modifier = modifier;
        this.$size = colorFilter;
        this.$sizeDark = colorFilterDark;
        this.$colorFilter = alpha;
        this.$colorFilterDark = sizeDark;
        this.$alpha = size;
        this.$padding = padding;
        this.$content = content;
        this.$$changed = $changed;
        this.$$changed0 = $changed0;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        Composer $composer0 = (Composer) $composer;
        ((Integer) disconnect).intValue();
        int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second mask goes through updateChangedFlags without OR-ing 1, because the force bit
        // is set only in the first mask.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed0);
        ComposableLambdaImpl content = this.$content;
        int $default = this.$$default;
        DrawableWrapperKt.DrawableWrapper(this.$modifier, this.$size, this.$sizeDark, this.$colorFilter, this.$colorFilterDark, this.$alpha, this.$padding, content, $composer0, resumed, $changed, $default);
        return Unit.INSTANCE;
    }
}
