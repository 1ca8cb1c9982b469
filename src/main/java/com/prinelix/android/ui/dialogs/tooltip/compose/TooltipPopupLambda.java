/*
 * Holds every argument of one TooltipItems call in final fields, including the observable
 * SnapshotStateList of items. invoke is the only method and replays the call on whatever Composer
 * it is given. Two flag words travel with the call and are handled differently on replay.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-runs TooltipPopupKt.TooltipItems with the captured arguments.

public final class TooltipPopupLambda implements Function2 {
    public final AnchorEdge position;
    public final Modifier modifier;
    public final TooltipStyle style;
    public final EdgePosition anchorAlignment;
    public final EdgePosition popupAlignment;
    public final float horizontalOffset;
    public final Function0 onDismiss;
    public final PopupProperties properties;
    /**
     * The same list object is passed on every replay.
     */
    public final SnapshotStateList items;
    public final int changed;
    public final int changed1;

    public TooltipPopupLambda(AnchorEdge position, Modifier modifier, TooltipStyle style,
            EdgePosition anchorAlignment, EdgePosition popupAlignment, float horizontalOffset, Function0 onDismiss,
            PopupProperties properties, SnapshotStateList items, int changed, int changed1) {
        this.position = position;
        this.modifier = modifier;
        this.style = style;
        this.anchorAlignment = anchorAlignment;
        this.popupAlignment = popupAlignment;
        this.horizontalOffset = horizontalOffset;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.items = items;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer c = (Composer) $composer;
        ((Integer) $changed).getClass();
        // Only the first flag word gets bit 0 set and goes through updateChangedFlags; changed1 is
        // passed as stored. For example, changed 4 becomes 5 while changed1 stays the same.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TooltipPopupKt.TooltipItems(position, modifier, style, anchorAlignment, popupAlignment, horizontalOffset,
                onDismiss, properties, items, c, $dirty, changed1);
        return Unit.INSTANCE;
    }
}
