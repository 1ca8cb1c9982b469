/*
 * Repeats the display of a QuizReaction.SeparateQuestionSubmittedOld with the stored listener and
 * the Composer passed in. Variant 0 calls QuizReactionsOldKt.SeparateQuestionTablet, and any other
 * value calls SeparateQuestionPhone.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt$QuizReactions$listener$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OldSubmittedReactionComposable implements Function2 {
    public final int variant;
    public final QuizReaction.SeparateQuestionSubmittedOld submittedOld;
    public final ContentKt$QuizReactions$listener$1$1 listener;

    /**
     * The variant is stored as given with no range check, and only 0 chooses the tablet layout.
     */
    public OldSubmittedReactionComposable(QuizReaction.SeparateQuestionSubmittedOld separateQuestionSubmittedOld, ContentKt$QuizReactions$listener$1$1 listener, int flags, int variant) {
        this.variant = variant;
        this.submittedOld = separateQuestionSubmittedOld;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts p1 to Composer and p2 to Number, so a wrong argument type throws
        // ClassCastException. Each branch passes updateChangedFlags(1) rather than any stored flag
        // value.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                QuizReactionsOldKt.SeparateQuestionTablet(this.submittedOld, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                QuizReactionsOldKt.SeparateQuestionPhone(this.submittedOld, this.listener, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
