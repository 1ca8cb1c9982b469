/*
 * Replays one of four button composables as a Compose restart lambda, giving each the same
 * modifier, click callback and two flags. Case 0 calls the college calculator CalculateButton and
 * case 1 the smart calculator CalculateButton. Case 2 calls the quiz CheckButton, and any other
 * index calls SubmitButton.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsPairKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollegeCalculatorButtonsLambda implements Function2 {
    public final int caseIndex;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Both constructors fill the same fields and differ only in parameter order. The fifth int is
     * never stored, and the sixth is always the case index.
     */
    public CollegeCalculatorButtonsLambda(Function0 function0, Modifier modifier, boolean z, boolean z2, int i, int i2) {
        this.caseIndex = i2;
        this.onClick = function0;
        this.modifier = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    /**
     * Here the first boolean becomes firstFlag and the second becomes secondFlag, as in the other
     * constructor despite the changed positions, so every case passes the flags in the same order.
     */
    public CollegeCalculatorButtonsLambda(boolean z, Modifier modifier, boolean z2, Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.firstFlag = z;
        this.modifier = modifier;
        this.secondFlag = z2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                boolean z = this.firstFlag;
                boolean z2 = this.secondFlag;
                Modifier modifier = this.modifier;
                Function0 function0 = this.onClick;
                // The calculator buttons receive a fixed mask of 49 through updateChangedFlags,
                // while the quiz buttons in case 2 and the default get 1; no case uses a stored
                // mask.
                CollegeCalculatorScreenKt.CalculateButton(RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, function0, z, z2);
                return Unit.INSTANCE;
            case 1:
                boolean z3 = this.firstFlag;
                boolean z4 = this.secondFlag;
                Modifier modifier2 = this.modifier;
                Function0 function02 = this.onClick;
                SmartCalculatorScreenKt.CalculateButton(RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier2, function02, z3, z4);
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = this.onClick;
                boolean z5 = this.firstFlag;
                QuizButtonsPairKt.CheckButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, function03, z5, this.secondFlag);
                return Unit.INSTANCE;
            default:
                Function0 function04 = this.onClick;
                boolean z6 = this.firstFlag;
                QuizButtonsPairKt.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, function04, z6, this.secondFlag);
                return Unit.INSTANCE;
        }
    }
}
