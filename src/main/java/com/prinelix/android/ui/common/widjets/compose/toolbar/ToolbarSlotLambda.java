/*
 * Carries the arguments of one of two composable calls so that Compose can rerun it through
 * invoke. switching_field 0, set by the first constructor, replays UULASmallTitleToolbar with a
 * small title, one button and two spacings. Value 1, set by the second constructor, replays
 * CircularProgress with two floats and two Colors. The two Object fields change type with the
 * branch, so each branch casts them back to what its constructor put there.
 */
package com.prinelix.android.ui.common.widjets.compose.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton;
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle;
import com.prinelix.android.ui.common.widjets.progress.CircularProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarSlotLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    /**
     * Holds a ToolbarButton for branch 0 and a Colors for branch 1. $titleOrColors likewise holds
     * either a SmallTitle or a Colors.
     */
    public final Object $buttonOrColors;
    public final float $endSpacing;
    public final Modifier $modifier;
    public final float $startSpacing;
    public final Object $titleOrColors;
    public final int switching_field;

    /**
     * Vuelve a invocar la funcion composable elegida por switching_field con los argumentos guardados.
     */
    public ToolbarSlotLambda(
            Modifier modifier,
            ToolbarTitle.SmallTitle titleOrColors,
            ToolbarButton buttonOrColors,
            float startSpacing,
            float endSpacing,
            int $changed,
            int $default
    ){
        // Fixed at 0, so fields from this constructor always reach the toolbar branch.
        switching_field = 0;
        this.$modifier = modifier;
        this.$titleOrColors = titleOrColors;
        this.$buttonOrColors = buttonOrColors;
        this.$startSpacing = startSpacing;
        this.$endSpacing = endSpacing;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    /**
     * Always selects branch 1. startSpacing and endSpacing become the first two float arguments of
     * CircularProgress, in this order.
     */
    public ToolbarSlotLambda(
            float startSpacing,
            float endSpacing,
            Colors titleOrColors,
            Colors buttonOrColors,
            Modifier modifier,
            int $changed,
            int $default
    ){
        switching_field = 1;
        this.$startSpacing = startSpacing;
        this.$endSpacing = endSpacing;
        this.$titleOrColors = titleOrColors;
        this.$buttonOrColors = buttonOrColors;
        this.$modifier = modifier;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (switching_field){
            case 0:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                // Only the stored mask matters, because the incoming Integer is checked and then
                // dropped. Bit 1 is added, so a stored 4 becomes 5.
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                ToolbarTitle.SmallTitle smallTitle = (ToolbarTitle.SmallTitle) $titleOrColors;
                float endSpacing = $endSpacing;
                int $defaultBits = $$default;
                UULAToolbarKt.UULASmallTitleToolbar(
                        $modifier,
                        smallTitle,
                        (ToolbarButton) $buttonOrColors,
                        $startSpacing,
                        endSpacing,
                        composer,
                        $changedBits,
                        $defaultBits
                );
                return Unit.INSTANCE;
            }
            // Covers 1 and every value other than 0. With fields from the first constructor, the
            // Colors casts here would throw a ClassCastException.
            default:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                Modifier modifier = $modifier;
                int $defaultBits = $$default;
                CircularProgressKt.CircularProgress(
                        $startSpacing,
                        $endSpacing,
                        (Colors) $titleOrColors,
                        (Colors) $buttonOrColors,
                        modifier,
                        composer,
                        $changedBits,
                        $defaultBits
                );
                return Unit.INSTANCE;
            }
        }
    }
}
