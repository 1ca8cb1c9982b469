/*
 * Re-runs one of five composables that take a modifier and a boolean: interaction blocker, first
 * streak calendar page, bookmark icon, subscription panel and quiz result score. Each constructor
 * fixes or receives the variant. The int kept in $$changed is handed on in a way that differs per
 * branch, so a constructor and its branch must be changed together.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.dialogs.firstStreak.presentation.components.FirstStreakCalendarPageKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.BookmarkIconKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.SubscriptionPanelKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentPanelLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final boolean $active;
    // Selects which composable is restarted
    public final int variant;

    /**
     * Quiz result score variant (4): the first int is stored in $$changed and reaches
     * QuizResultScore as a value argument, not as a mask.
     */
    public ComponentPanelLambda(int value, boolean active, Modifier modifier, int $changed) {
        this.variant = 4;
        this.$$changed = value;
        this.$active = active;
        this.$modifier = modifier;
    }

    /**
     * Bookmark icon variant (2): the stored mask gets the force bit in invoke.
     */
    public ComponentPanelLambda(Modifier modifier, boolean active, int $changed) {
        this.variant = 2;
        this.$modifier = modifier;
        this.$active = active;
        this.$$changed = $changed;
    }

    /**
     * Interaction blocker variant (0): the $default argument is what lands in $$changed, and
     * branch 0 passes it as InteractionBlocker's default mask.
     */
    public ComponentPanelLambda(boolean active, Modifier modifier, int $changed, int $default) {
        this.variant = 0;
        this.$active = active;
        this.$modifier = modifier;
        this.$$changed = $default;
    }

    /**
     * Serves variants 1 and 3, or any value the caller supplies; the trailing byte only tells this
     * signature apart from the four-argument one.
     */
    public ComponentPanelLambda(boolean active, Modifier modifier, int $changed, int variant, byte b) {
        this.variant = variant;
        this.$active = active;
        this.$modifier = modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        int variant = this.variant;
        Composer composer = (Composer) $composer;
        Integer flags = (Integer) disconnect;
        switch (variant) {
            case 0: {
                flags.intValue();
                // This changed mask is built from 1 alone, forcing recomposition without carrying
                // over any stored bits.
                InteractionBlockerKt.InteractionBlocker(RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed, composer, this.$modifier, this.$active);
                return Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FirstStreakCalendarPageKt.FirstStreakCalendarPage($changed, composer, this.$modifier, this.$active);
                return Unit.INSTANCE;
            }
            case 2: {
                flags.intValue();
                BookmarkIconKt.BookmarkIcon(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$active);
                return Unit.INSTANCE;
            }
            case 3: {
                flags.intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SubscriptionPanelKt.SubscriptionPanel($changed, composer, this.$modifier, this.$active);
                return Unit.INSTANCE;
            }
            default: {
                flags.intValue();
                // The mask is a constant rather than a captured value, so every restart of
                // QuizResultScore uses the same flags.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(49);
                QuizResultComponentsKt.QuizResultScore(this.$$changed, $changed, composer, this.$modifier, this.$active);
                return Unit.INSTANCE;
            }
        }
    }
}
