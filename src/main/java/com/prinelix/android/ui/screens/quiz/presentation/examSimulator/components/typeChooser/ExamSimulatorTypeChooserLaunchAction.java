/*
 * Click callback that builds a block holding the bottom sheet scaffold state, then hands it to
 * BuildersKt.d together with the stored CoroutineScope.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser;

import androidx.compose.material3.BottomSheetScaffoldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ExamSimulatorTypeChooserLaunchAction implements Function0 {

    public final CoroutineScope scope;

    public final BottomSheetScaffoldState sheetState;

    public ExamSimulatorTypeChooserLaunchAction(CoroutineScope scope, BottomSheetScaffoldState state) {
        this.scope = scope;
        this.sheetState = state;
    }

    @Override
    public final Object invoke() {
        // A new block object is made on every invoke, so repeated clicks each hand off their own
        // instance. invoke returns Unit right after the hand-off.
        ExamSimulatorTypeChooserKt$ExamSimulatorTypeChooser$1$1$1 examSimulatorTypeChooserKt$ExamSimulatorTypeChooser$1$1$1 = new ExamSimulatorTypeChooserKt$ExamSimulatorTypeChooser$1$1$1(this.sheetState, null);
        BuildersKt.d(this.scope, null, null, examSimulatorTypeChooserKt$ExamSimulatorTypeChooser$1$1$1, 3);
        return Unit.INSTANCE;
    }
}
