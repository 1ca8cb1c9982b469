/*
 * Restarts an exam-result lesson-order composable when Compose calls back with a Composer. Variant
 * 0 draws the single ExamSimulatorResultLessonOrderItem, and any other variant draws
 * ExamSimulatorResultLessonOrderGroup. Each gets the saved modifier, item data and onClick
 * callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExamSimulatorResultLessonOrderItemContent implements Function2 {

    /**
     * Chooses the item composable for 0 and the group composable for every other value.
     */
    public final int variant;

    public final Modifier modifier;

    /**
     * Shared by both variants: the same data object feeds either the item or the group.
     */
    public final ExamSimulatorResultLessonOrderItemData data;

    public final Function1 onClick;

    public ExamSimulatorResultLessonOrderItemContent(Modifier modifier, ExamSimulatorResultLessonOrderItemData examSimulatorResultLessonOrderItemData, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.data = examSimulatorResultLessonOrderItemData;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // The item and the group pass different fixed constants, 7 and 1, through
                // updateChangedFlags. No caller flags are stored, so changing them means editing
                // these literals.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ExamSimulatorResultLessonOrderItemData data = this.data;
                Function1 function1 = this.onClick;
                ExamSimulatorResultLessonOrderItemKt.ExamSimulatorResultLessonOrderItem(this.modifier, data, function1, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ExamSimulatorResultLessonOrderItemData data2 = this.data;
                Function1 function12 = this.onClick;
                ExamSimulatorResultLessonOrderItemKt.ExamSimulatorResultLessonOrderGroup(this.modifier, data2, function12, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
