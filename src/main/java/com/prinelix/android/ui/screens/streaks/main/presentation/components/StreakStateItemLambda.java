/*
 * Restart lambda for the streak state composables. It captures a StreakStateItem, a Modifier, the
 * changed flags from the first call and a variant. On invoke it calls StreakStateWidget,
 * StreakStateIcon or StreakStateLabel again with the given Composer. Variants 0 and 1 pick the
 * first two; any other value picks the label.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakStateItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakStateItemLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final StreakStateItem item;
    public final Modifier modifier;
    /**
     * Changed flags from the original call, reused when the composable restarts.
     */
    public final int changed;

    /**
     * The argument order differs from the field order: the third argument is the changed flags and
     * the fourth is the variant.
     */
    public StreakStateItemLambda(StreakStateItem streakStateItem, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.item = streakStateItem;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags;
        switch (this.variant) {
            case 0:
                // OR-ing in 1 adds the forcing bit to the saved flags, so a saved 6 becomes 7,
                // before updateChangedFlags adjusts them for the restart.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StreakStateWidgetKt.StreakStateWidget(this.item, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StreakStateWidgetKt.StreakStateIcon(this.item, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StreakStateWidgetKt.StreakStateLabel(this.item, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
