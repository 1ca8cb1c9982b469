/*
 * Restarts the ExamSimulatorStartLanding composable with the saved modifier and MediaSource when
 * Compose calls back with a Composer.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.source.MediaSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExamSimulatorStartLandingContent implements Function2 {

    /**
     * Read by invoke, but both branches make the identical call, so any value gives the same
     * result.
     */
    public final int variant;

    public final Modifier modifier;

    /**
     * Passed through unchanged to the landing composable; this class neither reads nor releases
     * it.
     */
    public final MediaSource mediaSource;

    public ExamSimulatorStartLandingContent(Modifier modifier, MediaSource mediaSource, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.mediaSource = mediaSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // A fixed flag value of 7 goes to updateChangedFlags in both branches; nothing
                // from the first call's flags is kept.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ExamSimulatorStartLandingKt.ExamSimulatorStartLanding(this.modifier, this.mediaSource, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ExamSimulatorStartLandingKt.ExamSimulatorStartLanding(this.modifier, this.mediaSource, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
