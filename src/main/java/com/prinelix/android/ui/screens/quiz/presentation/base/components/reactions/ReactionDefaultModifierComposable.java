/*
 * Repeats a reaction button row with the stored reaction and listener, always passing
 * Modifier.Companion.p as the modifier instead of a caller-supplied one. Variants 0 and 1 draw
 * QuizReactionsKt.reactionButtons, and any other variant draws QuizReactionsKt.mainButtons.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReactionDefaultModifierComposable implements Function2 {
    public final int variant;
    public final QuizReaction reaction;
    public final QuizReactionsClickListener listener;

    public ReactionDefaultModifierComposable(QuizReaction quizReaction, QuizReactionsClickListener quizReactionsClickListener, int flags, int variant) {
        this.variant = variant;
        this.reaction = quizReaction;
        this.listener = quizReactionsClickListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i;
        Modifier.Companion companion;
        // Cases 0 and 1 make the same reactionButtons call with the same arguments, so the two
        // variants draw the same thing. Every branch uses updateChangedFlags(1) as the flag
        // argument.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                // The modifier comes from Modifier.Companion.p, not from a field, so callers of
                // this class cannot choose it.
                companion = Modifier.Companion.p;
                QuizReactionsKt.reactionButtons(this.reaction, this.listener, companion, (Composer) p1, i);
                break;
            case 1:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                companion = Modifier.Companion.p;
                QuizReactionsKt.reactionButtons(this.reaction, this.listener, companion, (Composer) p1, i);
                break;
            default:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                QuizReactionsKt.mainButtons(this.reaction, this.listener, Modifier.Companion.p, (Composer) p1, i);
                break;
        }
        // The switch breaks instead of returning, so every branch ends at this single Unit return.
        return Unit.INSTANCE;
    }
}
