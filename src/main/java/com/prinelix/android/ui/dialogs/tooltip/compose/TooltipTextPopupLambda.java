/*
 * Captures the arguments of one TextTooltip call (modifier, style, both alignments, offset,
 * dismissal callback, popup properties and the tooltip string) and replays the call on the
 * Composer passed to invoke. The two flag words are treated differently on replay.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-runs TooltipPopupKt.TextTooltip with the captured arguments.

public final class TooltipTextPopupLambda implements Function2 {
    public final Modifier modifier;
    public final TooltipStyle style;
    public final EdgePosition anchorAlignment;
    public final EdgePosition popupAlignment;
    public final float horizontalOffset;
    public final Function0 onDismiss;
    public final PopupProperties properties;
    public final String tooltip;
    public final int changed;
    public final int changed1;

    public TooltipTextPopupLambda(Modifier modifier, TooltipStyle style, EdgePosition anchorAlignment,
            EdgePosition popupAlignment, float horizontalOffset, Function0 onDismiss, PopupProperties properties,
            String tooltip, int changed, int changed1) {
        this.modifier = modifier;
        this.style = style;
        this.anchorAlignment = anchorAlignment;
        this.popupAlignment = popupAlignment;
        this.horizontalOffset = horizontalOffset;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.tooltip = tooltip;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer c = (Composer) $composer;
        ((Integer) $changed).getClass();
        // changed gets bit 0 set and then goes through updateChangedFlags, so 8 becomes 9;
        // changed1 reaches TextTooltip exactly as stored.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TooltipPopupKt.TextTooltip(modifier, style, anchorAlignment, popupAlignment, horizontalOffset, onDismiss,
                properties, tooltip, c, $dirty, changed1);
        return Unit.INSTANCE;
    }
}
