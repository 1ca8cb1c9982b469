/*
 * Re-runs one of two question bodies when recomposition calls invoke: FillTheBlankQuestion for
 * variant 0 and OpenAiAnswerQuestion for any other value. Both targets take the same arguments in
 * the same order. The adjusted flags and the Composer come first. Then come the modifier,
 * question, submit action, input-change callback, event callback, answer-change callback and
 * action callback. The branches differ only in the function called, and the two constructors
 * differ only in where the modifier sits and which variant they set.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionBodyComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final QuizScreenState.Question question;
    public final Function2 onAnswerChange;
    public final Function0 onSubmit;
    public final Function1 onInputChange;
    public final Function2 onAction;
    public final Function1 onEvent;
    public final int changed;

    /**
     * Variant 0 constructor: the modifier follows the two Function2 parameters, and the trailing
     * Function1 becomes onEvent.
     */
    public QuestionBodyComposable(QuizScreenState.Question question, Function2 function2, Function0 function0, Function1 function1, Function2 function22, Modifier modifier, Function1 function12, int i) {
        this.variant = 0;
        this.question = question;
        this.onAnswerChange = function2;
        this.onSubmit = function0;
        this.onInputChange = function1;
        this.onAction = function22;
        this.modifier = modifier;
        this.onEvent = function12;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function2 function2 = this.onAction;
        Modifier modifier = this.modifier;
        QuizScreenState.Question question = this.question;
        Function1 function1 = this.onEvent;
        Function2 function22 = this.onAnswerChange;
        Function0 function0 = this.onSubmit;
        Function1 function12 = this.onInputChange;
        Composer composer = (Composer) obj;
        int i2 = this.changed;
        switch (i) {
            case 0:
                // The call order differs from the field order: after onSubmit come onInputChange,
                // onEvent, onAnswerChange and then onAction.
                FillTheBlankQuestionKt.FillTheBlankQuestion(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, modifier, question, function0, function12, function1, function22, function2);
                return Unit.INSTANCE;
            default:
                OpenAiAnswerQuestionKt.OpenAiAnswerQuestion(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, modifier, question, function0, function12, function1, function22, function2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 constructor: the modifier comes first, and the remaining parameters fill the same
     * fields in the same order as the other constructor.
     */
    public QuestionBodyComposable(Modifier modifier, QuizScreenState.Question question, Function2 function2, Function0 function0, Function1 function1, Function2 function22, Function1 function12, int i) {
        this.variant = 1;
        this.modifier = modifier;
        this.question = question;
        this.onAnswerChange = function2;
        this.onSubmit = function0;
        this.onInputChange = function1;
        this.onAction = function22;
        this.onEvent = function12;
        this.changed = i;
    }
}
