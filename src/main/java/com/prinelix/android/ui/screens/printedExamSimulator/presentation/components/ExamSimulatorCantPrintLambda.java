/*
 * Holds the arguments of one composable call so Compose can run it again. When invoked with a
 * Composer and an int, it calls ExamSimulatorCantPrint for id 0, or ExamSimulatorCantPrintContent
 * for any other id, using the saved data and modifier.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.ExamSimulatorCantPrintData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExamSimulatorCantPrintLambda implements Function2 {
    public final int id;
    public final ExamSimulatorCantPrintData data;
    public final Modifier modifier;
    public final int changed;

    public ExamSimulatorCantPrintLambda(ExamSimulatorCantPrintData data, Modifier modifier, int changed, int id) {
        this.id = id;
        this.data = data;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 1 is set on the saved flags before updateChangedFlags normalises them; for
                // example, a saved value of 4 becomes 5 before the update.
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExamSimulatorCantPrintKt.ExamSimulatorCantPrint(this.data, this.modifier, (Composer) obj, iA);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExamSimulatorCantPrintKt.ExamSimulatorCantPrintContent(this.data, this.modifier, (Composer) obj, iA2);
                return Unit.INSTANCE;
        }
    }
}
