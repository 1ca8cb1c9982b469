/*
 * Defers rendering of a video reference card that has a dismiss callback. Kind 0 draws the
 * expanded card and any other kind draws the compact card, each with the same item, onDismiss and
 * modifier. Unlike ReferVideoBindingLambda, it keeps the caller's change mask and forwards it with
 * the low bit set through updateChangedFlags.
 */
package com.prinelix.android.ui.common.widjets.referToAnotherVideo.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferVideoDismissLambda implements Function2 {

    public final int kind;
    public final VideoReferenceItem item;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changed;

    /**
     * The argument order differs from the field order: i is the change mask and the last argument,
     * i2, chooses the card kind, so a call with i2 = 0 yields the expanded card.
     */
    public ReferVideoDismissLambda(VideoReferenceItem item, Function0 onDismiss, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.item = item;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = this.changed;
                ReferVideoNotificationKt.ReferVideoExpandedCard(this.item, this.onDismiss, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReferVideoNotificationKt.ReferVideoCompactCard(this.item, this.onDismiss, this.modifier, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
