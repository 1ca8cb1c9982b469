/*
 * Restarts a clickable tile container composable with the stored click handler, enabled flag,
 * modifier and content lambda when Compose calls invoke with a Composer. kind 0 calls TileFrame
 * here, kind 1 calls TileContainer in the statistics package, and anything else calls
 * tileWithHelpIcon in statisticsOld. All three take the flags first, then the Composer, content,
 * modifier, click handler and enabled flag. That order differs from this class's constructor.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart callback for the clickable tile containers; {@code kind} selects the composable. */
public final class TilesToggleLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    /**
     * Passed to the callee as given. Whether a disabled tile still reacts to clicks is decided
     * there.
     */
    public final boolean enabled;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    public TilesToggleLambda(Function0 function0, boolean enabled, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed, int kind) {
        this.kind = kind;
        this.onClick = function0;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
    }

    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        Function0 function0 = this.onClick;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Every branch runs the fixed constant 3073 through updateChangedFlags rather than
                // a stored value, so all restarts of this lambda pass identical flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                TilesKt.TileFrame(changedFlags, composer, composableLambdaImpl, this.modifier, function0, enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                com.prinelix.android.ui.screens.profile.statistics.presentation.components.TilesKt.TileContainer(changedFlags2, composer2, composableLambdaImpl, this.modifier, function0, enabled);
                return Unit.INSTANCE;
            // Any kind besides 0 and 1 lands here.
            default:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(3073);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.TilesKt.tileWithHelpIcon(changedFlags3, composer3, composableLambdaImpl, this.modifier, function0, enabled);
                return Unit.INSTANCE;
        }
    }
}
