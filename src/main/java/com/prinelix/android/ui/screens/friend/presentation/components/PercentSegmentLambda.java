/*
 * Restarts one of four percent-segment composables with the stored segment and modifier when
 * Compose calls invoke with a Composer. kind 0 calls segmentBadge in this package's
 * VideosWatchedTileKt and kind 1 calls PercentPill in statisticsOld's QuestionsAnsweredTileKt.
 * kind 2 calls SegmentRandomImage and any other value calls SegmentPill, both in statisticsOld's
 * VideosWatchedTileKt. All four receive the same flags: the constant 1 passed through
 * updateChangedFlags.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.PercentSegment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart callback for the percent segment composables; {@code kind} selects the composable. */
public final class PercentSegmentLambda implements Function2 {
    public final int kind;
    /**
     * Shared by all four branches, so the same segment goes to a badge, pill or image composable
     * depending only on kind.
     */
    public final PercentSegment segment;
    public final Modifier modifier;

    public PercentSegmentLambda(PercentSegment percentSegment, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.segment = percentSegment;
        this.modifier = modifier;
    }

    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int kind = this.kind;
        int defaultChanged = 1;
        switch (kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);
                VideosWatchedTileKt.segmentBadge(this.segment, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.QuestionsAnsweredTileKt.PercentPill(this.segment, this.modifier, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.VideosWatchedTileKt.SegmentRandomImage(this.segment, this.modifier, composer, changedFlags3);
                return Unit.INSTANCE;
            // The default covers every kind outside 0 to 2, for example 3 or -1.
            default:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.VideosWatchedTileKt.SegmentPill(this.segment, this.modifier, composer, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
