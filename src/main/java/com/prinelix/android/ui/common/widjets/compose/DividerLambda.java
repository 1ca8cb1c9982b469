/*
 * Re-runs DividerKt.Divider with the captured modifier, color and bitmasks when Compose recomposes
 * the scope.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;
    /**
     * The color is kept as a primitive long and passed straight to Divider.
     */
    public final long $color;

    public DividerLambda(int $changed, int $default, long $color, Modifier $modifier) {
        this.$modifier = $modifier;
        this.$color = $color;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        Composer $composer0 = (Composer) $composer;
        ((Integer) disconnect).intValue();
        // The OR with 1 forces the restarted Divider to recompose, while $$default is passed
        // untouched so parameters left at their defaults stay that way.
        int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DividerKt.Divider(this.$modifier, this.$color, $composer0, resumed, this.$$default);
        return Unit.INSTANCE;
    }
}
