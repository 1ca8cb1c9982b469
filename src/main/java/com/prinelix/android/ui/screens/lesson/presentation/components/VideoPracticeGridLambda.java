/*
 * Re-runs either PracticeBackground or CardsPairRow with a stored long, a float and the changed
 * mask. The constructor decides which one runs. The one taking float, long and a
 * ComposableLambdaImpl fixes variant 1, and the one taking a BoxWithConstraintsScope first fixes
 * variant 0. The scope or the lambda is kept in the single content field and cast back to its type
 * in invoke.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardsPairGridKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoPracticeGridLambda implements Function2 {
    /**
     * Passed through unchanged to both targets; this class never reads or splits it.
     */
    public final long packedValue;
    public final int changed;
    // Selects which composable this lambda restarts.
    public final int variant;
    // Either a BoxWithConstraintsScope or a ComposableLambdaImpl, depending on the variant.
    public final Object content;
    public final float dimension;

    /**
     * The parameter order here differs from the other constructor, with dimension first and the
     * lambda third, and it is the only way to reach CardsPairRow.
     */
    public VideoPracticeGridLambda(float dimension, long packedValue, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.variant = 1;
        this.dimension = dimension;
        this.packedValue = packedValue;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    public VideoPracticeGridLambda(BoxWithConstraintsScope boxWithConstraintsScope, long packedValue, float dimension, int changed) {
        this.variant = 0;
        this.content = boxWithConstraintsScope;
        this.packedValue = packedValue;
        this.dimension = dimension;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Each cast on content matches the type the constructor stored for that variant, so
        // objects built by these constructors always cast cleanly. A mismatched variant and
        // content would throw ClassCastException. Both calls pass changed | 1, so 0 becomes 1.
        switch (this.variant) {
            case 0:
                ((Integer) flags).intValue();
                VideoActionsPracticeKt.PracticeBackground((BoxWithConstraintsScope) this.content, this.packedValue, this.dimension, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                CardsPairGridKt.CardsPairRow(this.dimension, this.packedValue, (ComposableLambdaImpl) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
