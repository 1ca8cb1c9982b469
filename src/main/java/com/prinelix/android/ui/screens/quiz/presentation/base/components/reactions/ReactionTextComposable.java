/*
 * Repeats a support phrase for a reaction with the stored selected state, Text and modifier.
 * Variant 0 calls QuizReactionsKt.supportPhrase, and any other value calls
 * QuizReactionsOldKt.SupportPhrase with the same arguments.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.arch.domain.dto.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReactionTextComposable implements Function2 {
    public final int variant;
    public final boolean selected;
    public final Text text;
    public final Modifier modifier;
    /**
     * OR-ed with 1 before updateChangedFlags in both branches, which sets bit 0: changed 0 gives
     * 1, and changed 1 stays 1.
     */
    public final int changed;

    public ReactionTextComposable(boolean selected, Text text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i;
        // Every variant other than 0, negative ones included, takes the QuizReactionsOldKt branch.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                i = this.changed;
                QuizReactionsKt.supportPhrase(this.selected, this.text, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            default:
                ((Number) p2).intValue();
                i = this.changed;
                QuizReactionsOldKt.SupportPhrase(this.selected, this.text, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
