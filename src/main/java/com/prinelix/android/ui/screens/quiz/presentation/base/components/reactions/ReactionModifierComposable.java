/*
 * Repeats QuizReactionsKt.reactionExplanation for the stored reaction and modifier with the
 * Composer that is passed in.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReactionModifierComposable implements Function2 {
    public final int variant;
    public final QuizReaction reaction;
    public final Modifier modifier;

    public ReactionModifierComposable(QuizReaction quizReaction, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.reaction = quizReaction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches make the same call with updateChangedFlags(1), so the output is identical
        // whatever the variant.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                QuizReactionsKt.reactionExplanation(this.reaction, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Number) p2).intValue();
                QuizReactionsKt.reactionExplanation(this.reaction, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
