/*
 * Repeats the answer-button row for reactions with the stored listener, onChange callback and
 * modifier. Variant 0 calls QuizReactionsKt.answerButtonsRow, and any other value calls
 * QuizReactionsOldKt.AnswerButtons with the same three values.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt$QuizReactions$listener$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReactionListComposable implements Function2 {
    public final int variant;
    public final ContentKt$QuizReactions$listener$1$1 listener;
    /**
     * Handed unchanged to whichever row is drawn; this class never calls it.
     */
    public final Function1 onChange;
    public final Modifier modifier;

    public ReactionListComposable(ContentKt$QuizReactions$listener$1$1 listener, Function1 onChange, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches pass the fixed constant 433 through updateChangedFlags, so the flag
        // argument is the same for either layout.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                QuizReactionsKt.answerButtonsRow(this.listener, this.onChange, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(433));
                break;
            default:
                ((Number) p2).intValue();
                QuizReactionsOldKt.AnswerButtons(this.listener, this.onChange, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(433));
                break;
        }
        return Unit.INSTANCE;
    }
}
