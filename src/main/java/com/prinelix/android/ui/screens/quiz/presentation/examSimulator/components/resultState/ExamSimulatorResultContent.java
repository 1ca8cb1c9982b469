/*
 * Restarts one of two result-screen composables when Compose calls back with a Composer. Variant 0
 * draws ReportSwitcher from a ReportSwitcherState payload. Any other variant draws
 * ResultExamOrderItems from a QuizScreenState.ExamSimulatorResult payload. Both receive the same
 * modifier and onAction callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExamSimulatorResultContent implements Function2 {

    // Selects which result composable is restarted on recomposition.
    public final int variant;

    public final Modifier modifier;

    /**
     * Stored as Object because its type depends on variant. A payload that does not match the
     * variant fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object payload;

    public final Function1 onAction;

    public ExamSimulatorResultContent(Modifier modifier, Object o, Function1 function, int i, int i1) {
        this.variant = i1;
        this.modifier = modifier;
        this.payload = o;
        this.onAction = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // The changed flags are always the constant 1 here, since no flags are saved on
                // this object.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReportSwitcherState payload = (ReportSwitcherState) this.payload;
                Function1 function1 = this.onAction;
                ExamSimulatorResultKt.ReportSwitcher(this.modifier, payload, function1, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                QuizScreenState.ExamSimulatorResult examSimulatorResult = (QuizScreenState.ExamSimulatorResult) this.payload;
                Function1 function12 = this.onAction;
                ResultExamOrderItemsKt.ResultExamOrderItems(this.modifier, examSimulatorResult, function12, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
