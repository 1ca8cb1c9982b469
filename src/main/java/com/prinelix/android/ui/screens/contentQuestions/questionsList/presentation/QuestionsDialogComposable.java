/*
 * A Compose restart lambda shared by three composables that each take one action and three event
 * handlers. Variants 0 and 1 repeat QuestionsScreenKt.QuestionsContent, and any other variant
 * repeats ExamSimulatorQuizScreenKt.ExamSimulatorContent. The captured callbacks are passed back
 * unchanged on every invocation.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorQuizScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionsDialogComposable implements Function2 {
    // Selects which composable this instance restarts
    public final int variant;
    public final Function0 action;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;

    public QuestionsDialogComposable(Function0 function0, Function1 function1, Function1 function2, Function1 function3, int i, int variant) {
        this.variant = variant;
        this.action = function0;
        this.firstHandler = function1;
        this.secondHandler = function2;
        this.thirdHandler = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            // Variants 0 and 1 run the same call, so either number renders QuestionsContent with
            // identical arguments.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from the constant 1, not from any captured value, so every repeat
                // starts from the same flags whatever the original call passed. The Int argument
                // above is only null-checked.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 second = this.secondHandler;
                Function1 third = this.thirdHandler;
                QuestionsScreenKt.QuestionsContent(this.action, this.firstHandler, second, third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 second = this.secondHandler;
                Function1 third = this.thirdHandler;
                QuestionsScreenKt.QuestionsContent(this.action, this.firstHandler, second, third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every variant other than 0 or 1, including negative numbers, lands here and renders
            // the exam simulator content instead.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 second = this.secondHandler;
                Function1 third = this.thirdHandler;
                // The callbacks keep the same order as in the other branches (action, then the
                // first, second and third handlers), so one instance's handlers map to the same
                // positions in either callee.
                ExamSimulatorQuizScreenKt.ExamSimulatorContent(this.action, this.firstHandler, second, third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
