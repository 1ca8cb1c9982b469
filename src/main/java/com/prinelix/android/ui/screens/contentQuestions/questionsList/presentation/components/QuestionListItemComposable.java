/*
 * A Compose restart lambda for two question-list-item composables that take the same item, event
 * handler and modifier. Variant 0 repeats QuestionListItemKt.QuestionText, and any other variant
 * repeats QuestionActions.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionListItemComposable implements Function2 {
    // Selects which composable this instance restarts
    public final int variant;
    public final QuestionListItemDto item;
    public final Function1 onEvent;
    public final Modifier modifier;

    public QuestionListItemComposable(QuestionListItemDto questionListItemDto, Function1 function1, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.item = questionListItemDto;
        this.onEvent = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Int argument is null-checked once, above the switch, for both branches.
        switch (i) {
            case 0: {
                // The flags are always built from the constant 1, so a repeat never carries over
                // the original call's flags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestionListItemKt.QuestionText(this.item, this.onEvent, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 renders the actions row with the same item, handler and
            // modifier.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                QuestionListItemKt.QuestionActions(this.item, this.onEvent, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
