/*
 * Re-runs one of two QuizPreviewKt composables for a QuizState and a Modifier. The two
 * constructors take the same values in opposite order, and that order alone fixes the variant:
 * (state, modifier, changed) gives 0 and (modifier, state, changed) gives 1. invoke casts the
 * first argument to Composer and calls the matching function.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.lesson.domain.dto.QuizState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizPreviewLambda implements Function2 {
    public final QuizState state;
    public final Modifier modifier;
    // Selects which composable this lambda restarts.
    public final int variant;
    private final int changed;

    public QuizPreviewLambda(QuizState state, Modifier modifier, int changed) {
        this.variant = 0;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    public QuizPreviewLambda(Modifier modifier, QuizState state, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Variant 0 calls QuizIcon with the stored flags ORed with mask 1, and variant 1 calls
        // QuizStatsRow with the stored flags ORed with mask 7. Both
        // targets take the mask first and the state last, the reverse of the other lambdas in this
        // package.
        switch (this.variant) {
            case 0:
                ((Integer) flags).intValue();
                QuizPreviewKt.QuizIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.state);
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                QuizPreviewKt.QuizStatsRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 7), (Composer) composer, this.modifier, this.state);
                return Unit.INSTANCE;
        }
    }
}
