/*
 * Wraps one of two banner composables as a two-argument callback so the Compose runtime can call
 * it again when the banner's scope must redraw. invoke casts its arguments to a Composer and an
 * Integer. It then forwards the saved modifier, state and flags to ExamSimulatorLessonBanner for
 * variant 0, or to ExamSimulatorBanner for any other value.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExamSimulatorBannerContent implements Function2 {

    // Selects which banner composable is restarted on recomposition.
    public final int variant;

    public final Modifier modifier;

    public final ExamSimulatorBannerState state;

    public final int changedFlags;

    public final int extraFlags;

    public ExamSimulatorBannerContent(Modifier modifier, ExamSimulatorBannerState state, int i, int i1, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = i;
        this.extraFlags = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets the lowest bit of the saved flags before updateChangedFlags sees
                // them, so saved flags of 6 arrive as 6 | 1 = 7. extraFlags passes through
                // unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ExamSimulatorBannerState state = this.state;
                int i = this.extraFlags;
                ExamSimulatorBannerKt.ExamSimulatorLessonBanner(this.modifier, state, composer, changed, i);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ExamSimulatorBannerState state2 = this.state;
                int i2 = this.extraFlags;
                ExamSimulatorBannerKt.ExamSimulatorBanner(this.modifier, state2, composer, changed2, i2);
                return Unit.INSTANCE;
        }
    }
}
