/*
 * Adapter that lets the Compose runtime re-run ExamSimulatorQuizFragment.Content with the Composer
 * it supplies, always returning Unit.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExamSimulatorContentLambda implements Function2 {
    public final ExamSimulatorQuizFragment fragment;

    public ExamSimulatorContentLambda(ExamSimulatorQuizFragment examSimulatorQuizFragment, int i) {
        this.fragment = examSimulatorQuizFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change mask is built from the constant 1, not from the Integer invoke received, so
        // every re-run passes identical flags.
        this.fragment.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
