/*
 * Restarts a videos-watched tile composable for the stored item when Compose calls invoke with a
 * Composer. kind 0 calls VideosWatchedTile from this package. Any other value calls
 * VideosWatchedTile in statisticsOld.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart callback for the videos-watched tiles; {@code kind} selects the composable. */
public final class VideosWatchedLambda implements Function2 {
    public final int kind;
    /**
     * The one item handed to whichever tile runs.
     */
    public final StatisticsTileItem.VideosWatched watched;

    public VideosWatchedLambda(StatisticsTileItem.VideosWatched videosWatched, int changed, int kind) {
        this.kind = kind;
        this.watched = videosWatched;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int kind = this.kind;
        int defaultChanged = 1;
        switch (kind) {
            case 0:
                // The flags are the constant 1 run through updateChangedFlags. Case 0 writes the
                // literal, while the default uses defaultChanged, which also holds 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VideosWatchedTileKt.VideosWatchedTile(this.watched, composer, changedFlags);
                return Unit.INSTANCE;
            // Reached for every kind but 0.
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.VideosWatchedTileKt.VideosWatchedTile(this.watched, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
