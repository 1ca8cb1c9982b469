/*
 * Stores the arguments of one of two composable calls so Compose can run it again with a Composer.
 * The first constructor sets id 0 and targets PrintedExamSimInstructionAccordion; the second sets
 * id 1 and targets QuestionHeader. The fields are shared by both targets, and number and mask swap
 * roles. For id 0, number is an accordion argument and mask holds the changed flags. For id 1,
 * number holds the changed flags and mask is passed through as the final int.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.QuestionHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExamContentComposableLambda implements Function2 {
    public final int number;
    public final Modifier modifier;
    public final int mask;
    /**
     * Holds a Function0 for id 0 and an AnnotatedString for id 1, and invoke casts it to the type
     * its id expects.
     */
    public final Object payload;
    public final boolean firstCondition;
    public final boolean secondCondition;
    public final int id;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ((Integer) obj2).intValue();
                // On this path mask holds the changed flags, so bit 1 is set on mask before it is
                // normalised.
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                PrintedExamSimInstructionAccordionKt.PrintedExamSimInstructionAccordion(this.number, iA, (Composer) obj, this.modifier, (Function0) this.payload, this.firstCondition, this.secondCondition);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // On this path the roles are reversed: number is normalised as the flags, and mask
                // is passed unchanged as the last argument.
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                Modifier modifier = this.modifier;
                int i = this.mask;
                QuestionHeaderKt.QuestionHeader(this.firstCondition, this.secondCondition, (AnnotatedString) this.payload, modifier, (Composer) obj, iA2, i);
                return Unit.INSTANCE;
        }
    }

    /**
     * The id is fixed at 0 here, so the payload is always the Function0 that the accordion branch
     * casts.
     */
    public ExamContentComposableLambda(Function0 function0, Modifier modifier, boolean z, boolean z2, int i, int i2) {
        this.id = 0;
        this.modifier = modifier;
        this.firstCondition = z;
        this.secondCondition = z2;
        this.number = i;
        this.payload = function0;
        this.mask = i2;
    }

    public ExamContentComposableLambda(boolean z, boolean z2, AnnotatedString annotatedString, Modifier modifier, int i, int i2) {
        this.id = 1;
        this.firstCondition = z;
        this.secondCondition = z2;
        this.payload = annotatedString;
        this.modifier = modifier;
        this.number = i;
        this.mask = i2;
    }
}
