/*
 * Repeats the display of a submitted quiz reaction with the stored listener and the Composer
 * passed in. Variant 0 uses QuizReactionsKt.submittedReaction, 1 uses the tablet layout from
 * QuizReactionsOldKt, and any other value uses the phone layout.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt$QuizReactions$listener$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmittedReactionComposable implements Function2 {
    public final int variant;
    public final QuizReaction.Submitted submitted;
    public final ContentKt$QuizReactions$listener$1$1 listener;

    public SubmittedReactionComposable(QuizReaction.Submitted submitted, ContentKt$QuizReactions$listener$1$1 listener, int flags, int variant) {
        this.variant = variant;
        this.submitted = submitted;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch passes updateChangedFlags(1), so the flag argument does not depend on the
        // caller. Variants other than 0 and 1, including negative ones, fall to SubmittedPhone.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                QuizReactionsKt.submittedReaction(this.submitted, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) p2).intValue();
                QuizReactionsOldKt.SubmittedTablet(this.submitted, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                QuizReactionsOldKt.SubmittedPhone(this.submitted, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
