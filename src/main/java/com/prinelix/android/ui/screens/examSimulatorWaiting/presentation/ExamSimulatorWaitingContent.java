/*
 * Compose lambda that recomposes the waiting screen. Each invoke casts its first argument to a
 * Composer, re-enters the fragment's Content composable with it, and returns Unit.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExamSimulatorWaitingContent implements Function2 {
    public final ExamSimulatorWaitingFragment fragment;

    public ExamSimulatorWaitingContent(ExamSimulatorWaitingFragment examSimulatorWaitingFragment, int changed) {
        this.fragment = examSimulatorWaitingFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        this.fragment.Content($composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
