/*
 * Same button rows as the Modifier.Companion.p variant, but this one draws them with the Modifier
 * captured at construction. Variant 0 calls QuizReactionsKt.reactionButtons, and any other value
 * calls QuizReactionsKt.mainButtons, both with the stored reaction and listener.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReactionListenerModifierComposable implements Function2 {
    public final int variant;
    public final QuizReaction reaction;
    public final QuizReactionsClickListener listener;
    public final Modifier modifier;

    public ReactionListenerModifierComposable(QuizReaction quizReaction, QuizReactionsClickListener quizReactionsClickListener, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.reaction = quizReaction;
        this.listener = quizReactionsClickListener;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Composer and p2 to Number in each branch; a wrong type throws
        // ClassCastException. Every non-zero variant draws mainButtons.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                QuizReactionsKt.reactionButtons(this.reaction, this.listener, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Number) p2).intValue();
                QuizReactionsKt.mainButtons(this.reaction, this.listener, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
