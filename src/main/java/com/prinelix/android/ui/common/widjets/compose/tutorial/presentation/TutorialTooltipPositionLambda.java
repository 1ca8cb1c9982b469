/*
 * Keeps the anchor rectangle, tooltip state, anchor edge, edge position, dismiss callback and
 * changed mask so that Compose can rerun TutorialTooltipKt.TutorialTooltip through invoke. Both
 * switch branches make the same call with the same arguments, so switching_field does not change
 * what is drawn. Unlike the other tutorial tooltip lambda, this one stores the caller's changed
 * mask and reuses it.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState;
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge;
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TutorialTooltipPositionLambda implements Function2 {
    public final Rect $anchorRect;
    /**
     * The caller's mask. invoke sets its low bit before updateChangedFlags; for example, 8 becomes
     * 9.
     */
    public final int $changed;
    public final AnchorEdge $edge;
    public final Function0 $onDismiss;
    public final EdgePosition $position;
    public final TutorialTooltipState $tooltipState;
    public final int switching_field;

    /**
     * Vuelve a invocar la funcion composable del tooltip con los argumentos guardados.
     */
    public TutorialTooltipPositionLambda(
            Rect anchorRect,
            TutorialTooltipState tooltipState,
            AnchorEdge edge,
            EdgePosition position,
            Function0 onDismiss,
            int $changed,
            int switching_field
    ){
        this.switching_field = switching_field;
        this.$anchorRect = anchorRect;
        this.$tooltipState = tooltipState;
        this.$edge = edge;
        this.$position = position;
        this.$onDismiss = onDismiss;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int switching_field = this.switching_field;
        // The incoming Integer is only checked and otherwise ignored, and a null throws a
        // NullPointerException before the switch.
        Composer composer = (Composer) $composer;
        ((Integer) $changed).getClass();

        switch (switching_field) {
            case 0:{
                int $changedBit = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // $position is passed as the fourth argument, after $edge and before $onDismiss.
                EdgePosition $ofs = $position;
                TutorialTooltipKt.TutorialTooltip(
                        $anchorRect,
                        $tooltipState,
                        $edge,
                        $ofs,
                        $onDismiss,
                        composer,
                        $changedBit
                );
                return Unit.INSTANCE;
            }
            // Identical to case 0, so any selector value yields the same tooltip call.
            default:{
                int $changedBit = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                EdgePosition $ofs = $position;
                TutorialTooltipKt.TutorialTooltip(
                        $anchorRect,
                        $tooltipState,
                        $edge,
                        $ofs,
                        $onDismiss,
                        composer,
                        $changedBit
                );
                return Unit.INSTANCE;
            }
        }
    }
}
