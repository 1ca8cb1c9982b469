/*
 * Repeats one of five reaction layouts for a QuizReaction and its listener, using the Composer
 * passed as p1. Variants 0 and 1 call QuizReactionsKt, and variants 2 and beyond call
 * QuizReactionsOldKt. The reaction and listener are fixed at construction, so every repeat shows
 * the same reaction.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt$QuizReactions$listener$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReactionComposable implements Function2 {
    public final int variant;
    public final QuizReaction reaction;
    public final ContentKt$QuizReactions$listener$1$1 listener;

    /**
     * Only 0 to 3 select a specific branch. Every other value, such as 4 or -1, draws
     * QuizReactionsOldKt.QuizReactionPhone.
     */
    public ReactionComposable(QuizReaction quizReaction, ContentKt$QuizReactions$listener$1$1 listener, int flags, int variant) {
        this.variant = variant;
        this.reaction = quizReaction;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Composer and Number casts on p1 and p2 run in every branch; a wrong type throws
        // before anything is drawn.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                QuizReactionsKt.quizReactionPhone(this.reaction, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) p2).intValue();
                // The two animated branches pass the fixed constant 49 through updateChangedFlags,
                // where the other branches pass 1.
                QuizReactionsKt.animatedQuizReaction(this.reaction, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                ((Number) p2).intValue();
                QuizReactionsOldKt.QuizReactionTablet(this.reaction, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ((Number) p2).intValue();
                QuizReactionsOldKt.AnimatedQuizReaction(this.reaction, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                QuizReactionsOldKt.QuizReactionPhone(this.reaction, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
