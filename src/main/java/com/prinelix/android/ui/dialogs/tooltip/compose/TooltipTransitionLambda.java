/*
 * Holds all fifteen arguments of one TooltipPopup call, from the anchor position and popup
 * position provider to the enter and exit transitions and the content lambda, and replays that
 * call on the Composer passed to invoke. Unlike the sibling tooltip classes, this one runs both
 * flag words through updateChangedFlags.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-runs TooltipPopupKt.TooltipPopup with the captured arguments.

public final class TooltipTransitionLambda implements Function2 {
    public final AnchorEdge position;
    public final PopupPositionProvider popupPositionProvider;
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    public final boolean dismissOnOutside;
    /**
     * Typed as Modifier.Companion, so only the empty companion modifier can be stored here, not a
     * chained Modifier.
     */
    public final Modifier.Companion modifier;
    public final TooltipStyle style;
    public final EdgePosition anchorAlignment;
    public final PopupProperties properties;
    public final float horizontalOffset;
    public final float verticalOffset;
    public final Function0 onDismiss;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changed1;

    public TooltipTransitionLambda(AnchorEdge position, PopupPositionProvider popupPositionProvider,
            EnterTransition enterTransition, ExitTransition exitTransition, boolean dismissOnOutside,
            Modifier.Companion modifier, TooltipStyle style, EdgePosition anchorAlignment, PopupProperties properties,
            float horizontalOffset, float verticalOffset, Function0 onDismiss, ComposableLambdaImpl content,
            int changed, int changed1) {
        this.position = position;
        this.popupPositionProvider = popupPositionProvider;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.dismissOnOutside = dismissOnOutside;
        this.modifier = modifier;
        this.style = style;
        this.anchorAlignment = anchorAlignment;
        this.properties = properties;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer c = (Composer) $composer;
        ((Integer) $changed).getClass();
        // Only changed gets bit 0 set first: for example, changed 2 becomes 3, while changed1 goes
        // to updateChangedFlags as stored.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments are passed in constructor order, with the Composer and the two adjusted flag
        // words last.
        TooltipPopupKt.TooltipPopup(position, popupPositionProvider, enterTransition, exitTransition, dismissOnOutside,
                modifier, style, anchorAlignment, properties, horizontalOffset, verticalOffset, onDismiss, content, c,
                $dirty, $dirty1);
        return Unit.INSTANCE;
    }
}
