/*
 * Restart lambda shared by two text composables that take a TextAlign, a Modifier and a defaults
 * mask. The constructor used fixes the variant. The five-argument form restarts
 * StreakFreezeCountText with a number, and the four-argument form restarts StreakStateTitle with
 * saved changed flags.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakWidgetAlignLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    // The displayed number for variant 0, the changed flags for variant 1.
    public final int value;
    public final TextAlign textAlign;
    public final Modifier modifier;
    /**
     * Mask of the parameters left at their default values, forwarded unchanged as the last
     * argument in both branches.
     */
    public final int defaults;

    /**
     * The fourth argument is not stored, and variant 0 always starts from flags 1.
     */
    public StreakWidgetAlignLambda(int value, TextAlign textAlign, Modifier modifier, int i, int defaults) {
        this.variant = 0;
        this.value = value;
        this.textAlign = textAlign;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    /**
     * The changed flags are kept in value, so this variant carries no number to display.
     */
    public StreakWidgetAlignLambda(TextAlign textAlign, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.textAlign = textAlign;
        this.modifier = modifier;
        this.value = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The flags start from 1 alone, the forcing bit, because this variant captures no
                // earlier flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                StreakFreezeWidgetKt.StreakFreezeCountText(this.value, this.textAlign, this.modifier, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Here value is read as flags, so a saved 4 becomes 5 once the forcing bit is
                // added.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                StreakStateWidgetKt.StreakStateTitle(this.textAlign, this.modifier, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
