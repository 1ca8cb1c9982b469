/*
 * Restarts the ExamSimulatorResultQuestionItem composable with the exact arguments it was first
 * called with: modifier, index, progress, score, and the selected and enabled switches. There is
 * no variant, so every invoke redraws the same item.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExamSimulatorResultQuestionItemContent implements Function2 {

    public final Modifier modifier;

    public final int index;

    public final float progress;

    public final int score;

    public final boolean selected;

    public final boolean enabled;

    public final int changedFlags;

    public ExamSimulatorResultQuestionItemContent(Modifier p, int i, float f, int i1, boolean z, boolean z1, int i2) {
        this.modifier = p;
        this.index = i;
        this.progress = f;
        this.score = i1;
        this.selected = z;
        this.enabled = z1;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The saved changedFlags get bit 0 set before updateChangedFlags; for example, a saved
        // value of 4 becomes 5, while all other bits pass through.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean z = this.selected;
        boolean z2 = this.enabled;
        ExamSimulatorResultQuestionItemKt.ExamSimulatorResultQuestionItem(this.modifier, this.index, this.progress, this.score, z, z2, composer, changed);
        return Unit.INSTANCE;
    }
}
