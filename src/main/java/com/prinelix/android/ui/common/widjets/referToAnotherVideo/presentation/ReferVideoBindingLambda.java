/*
 * Defers rendering of a video reference notification. Kind 0 calls ReferToAnotherVideoAdaptive and
 * any other kind calls ReferToAnotherVideo, both with the same item, click callback and modifier.
 */
package com.prinelix.android.ui.common.widjets.referToAnotherVideo.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferVideoBindingLambda implements Function2 {

    public final int kind;
    public final VideoReferenceItem item;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * kind comes from the last argument, i3. i2 is not stored, so no caller-supplied change mask
     * reaches either call.
     */
    public ReferVideoBindingLambda(VideoReferenceItem it, Function0 onClick, Modifier modifier, int i2, int i3) {
        this.kind = i3;
        this.item = it;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches pass updateChangedFlags(1), a fixed value, because the instance
                // keeps no changed field of its own.
                ReferVideoNotificationKt.ReferToAnotherVideoAdaptive(this.item, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReferVideoNotificationKt.ReferToAnotherVideo(this.item, this.onClick, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
