/*
 * Repeats the main reactions content for the stored listener with the Composer passed in. Variant
 * 0 calls QuizReactionsKt.quizReactionsContent, variant 1 calls
 * QuizReactionsOldKt.QuestionAndAnswersPhone, and any other value calls
 * QuizReactionsOldKt.QuestionAndAnswersTablet.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt$QuizReactions$listener$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReactionListenerComposable implements Function2 {
    public final int variant;
    public final ContentKt$QuizReactions$listener$1$1 listener;

    public ReactionListenerComposable(ContentKt$QuizReactions$listener$1$1 listener, int flags, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Values outside 0 and 1, including negative ones, take the tablet branch. Each branch
        // passes updateChangedFlags(1) and ends at the shared Unit return.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                QuizReactionsKt.quizReactionsContent(this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ((Number) p2).intValue();
                QuizReactionsOldKt.QuestionAndAnswersPhone(this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Number) p2).intValue();
                QuizReactionsOldKt.QuestionAndAnswersTablet(this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
