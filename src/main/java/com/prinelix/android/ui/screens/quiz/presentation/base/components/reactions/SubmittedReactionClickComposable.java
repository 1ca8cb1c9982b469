/*
 * Repeats the continue button shown after a reaction has been submitted, drawing it with the
 * stored modifier, submission and click callback. Variant 0 calls
 * QuizReactionsKt.animatedContinueButton, and any other variant calls
 * QuizReactionsOldKt.SubmittedContinueButton.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmittedReactionClickComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final QuizReaction.Submitted submitted;
    public final Function0 onClick;
    /**
     * OR-ed with 1 before updateChangedFlags in both branches, so bit 0 is always set: changed 2
     * becomes 3, and changed 3 stays 3.
     */
    public final int changed;

    public SubmittedReactionClickComposable(Modifier modifier, QuizReaction.Submitted submitted, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.submitted = submitted;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags;
        // Any non-zero variant, negative values included, takes the SubmittedContinueButton
        // branch.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                flags = this.changed;
                QuizReactionsKt.animatedContinueButton(this.modifier, this.submitted, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                flags = this.changed;
                QuizReactionsOldKt.SubmittedContinueButton(this.modifier, this.submitted, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
