/*
 * Restarts a skeleton tile composable inside the stored BoxScope when Compose calls invoke with a
 * Composer. kind 0 runs SkeletonTile from this package, kind 1 runs the statistics package's
 * SkeletonTile, and anything else runs Skeleton from statisticsOld. Every branch passes the stored
 * changed flags, with 1 ORed in, through updateChangedFlags.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart callback for the skeleton tile composables; {@code kind} selects the composable. */
public final class BoxScopeLambda implements Function2 {
    public final int kind;
    /**
     * The BoxScope supplied at construction, handed to each skeleton call as its first argument.
     */
    public final BoxScope scope;
    public final int changed;

    public BoxScopeLambda(BoxScope boxScope, int changed, int kind) {
        this.kind = kind;
        this.scope = boxScope;
        this.changed = changed;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int kind = this.kind;
        int forceFlag = 1;
        switch (kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TilesKt.SkeletonTile(this.scope, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.prinelix.android.ui.screens.profile.statistics.presentation.components.TilesKt.SkeletonTile(this.scope, composer, changedFlags2);
                return Unit.INSTANCE;
            default:
                // Same flags as the other branches: forceFlag is 1, so changed | forceFlag equals
                // changed | 1.
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | forceFlag);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.TilesKt.Skeleton(this.scope, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
