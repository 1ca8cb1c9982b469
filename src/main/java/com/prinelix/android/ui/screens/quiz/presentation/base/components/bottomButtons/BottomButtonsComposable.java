/*
 * Holds the arguments of one of three bottom-of-quiz composable calls and repeats that call each
 * time invoke runs with a Composer and an int. The constructor that is chosen fixes variant: 0
 * targets QuizButtonsPairKt.ContinueButton, 1 targets QuizReactionsKt.continueButton and 2 targets
 * QuizResultComponentsKt.showCorrectAnswers. All fields are final, so every repeat draws with the
 * values captured at construction.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomButtonsComposable implements Function2 {
    /**
     * Set by each constructor rather than passed in, and read by invoke to pick the target call.
     */
    public final int variant;
    public final Modifier modifier;
    public final int count;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * In variants 0 and 1 this is OR-ed with 1 and passed through updateChangedFlags; in variant 2
     * it goes to showCorrectAnswers as an ordinary argument.
     */
    public final int changed;

    /**
     * Builds variant 2. The changed value is stored here, but the Composer flag argument in invoke
     * is a fixed constant.
     */
    public BottomButtonsComposable(boolean enabled, int count, int changed, Modifier modifier, Function0 onClick, int flags) {
        this.variant = 2;
        this.enabled = enabled;
        this.count = count;
        this.changed = changed;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * Builds variant 0, for the ContinueButton call.
     */
    public BottomButtonsComposable(boolean enabled, int count, Modifier modifier, Function0 onClick, int changed) {
        this.variant = 0;
        this.enabled = enabled;
        this.count = count;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Builds variant 1; it takes the modifier first and otherwise stores the same values as
     * variant 0.
     */
    public BottomButtonsComposable(Modifier modifier, int count, boolean enabled, Function0 onClick, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.count = count;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags;
        // p1 must be a Composer and p2 a Number, or the casts throw ClassCastException; the value
        // of p2 is then discarded.
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                // OR with 1 sets bit 0 before updateChangedFlags is applied: changed 4 gives 5,
                // and changed 5 stays 5.
                flags = this.changed;
                QuizButtonsPairKt.ContinueButton(this.count, RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) p1, this.modifier, this.onClick, this.enabled);
                return Unit.INSTANCE;
            case 1:
                ((Number) p2).intValue();
                flags = this.changed;
                QuizReactionsKt.continueButton(this.count, RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) p1, this.modifier, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                // The flag argument here is updateChangedFlags(7), while the stored changed value
                // travels as the third parameter.
                QuizResultComponentsKt.showCorrectAnswers(this.enabled, this.count, this.changed, this.modifier, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
