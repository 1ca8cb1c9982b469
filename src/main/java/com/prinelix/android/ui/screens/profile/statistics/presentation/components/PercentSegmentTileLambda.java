/*
 * A Function2 that calls one of three segment composables again with the captured PercentSegment,
 * the captured Modifier and the supplied Composer. kind 0 calls PercentPill from
 * QuestionsAnsweredTileKt, kind 1 calls SegmentPill, and any other kind calls SegmentRandomImage,
 * both from VideosWatchedTileKt. No change mask is captured, so every branch builds its flags from
 * the constant 1.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.profile.statistics.domain.dto.PercentSegment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PercentSegmentTileLambda implements Function2 {
    public final Modifier modifier;
    public final PercentSegment segment;
    public final int kind;

    public PercentSegmentTileLambda(PercentSegment percentSegment, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.segment = percentSegment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Every branch passes the segment, then the modifier, the Composer and
                // updateChangedFlags(1), in the same order.
                QuestionsAnsweredTileKt.PercentPill(this.segment, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                VideosWatchedTileKt.SegmentPill(this.segment, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                VideosWatchedTileKt.SegmentRandomImage(this.segment, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
