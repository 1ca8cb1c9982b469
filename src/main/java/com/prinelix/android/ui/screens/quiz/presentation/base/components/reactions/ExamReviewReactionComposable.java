/*
 * Repeats the exam-simulator review for a stored QuizReaction.ExamSimulatorReview and listener
 * with the Composer passed in. Variant 0 calls QuizReactionsKt.examSimulatorReviewContent, variant
 * 1 calls the tablet layout in QuizReactionsOldKt, and any other value calls the phone layout.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt$QuizReactions$listener$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExamReviewReactionComposable implements Function2 {
    public final int variant;
    public final QuizReaction.ExamSimulatorReview review;
    public final ContentKt$QuizReactions$listener$1$1 listener;

    /**
     * The variant is stored unchecked, so any int is accepted and values outside 0 and 1 select
     * the phone layout.
     */
    public ExamReviewReactionComposable(QuizReaction.ExamSimulatorReview examSimulatorReview, ContentKt$QuizReactions$listener$1$1 listener, int flags, int variant) {
        this.variant = variant;
        this.review = examSimulatorReview;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 and p2 are cast in every branch before the call, and each branch passes
        // updateChangedFlags(1), so flags from the caller never reach the layout.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                QuizReactionsKt.examSimulatorReviewContent(this.review, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) p2).intValue();
                QuizReactionsOldKt.ExamSimulatorReviewTablet(this.review, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                QuizReactionsOldKt.ExamSimulatorReviewPhone(this.review, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
