/*
 * Holds a badge level and a modifier so that a badge can be drawn again with the Composer that
 * invoke receives. The variant fixed at construction picks the target. Variants 0 and 1 both draw
 * LevelBadgeImage, and any other value draws LevelBadge. The second invoke argument is ignored,
 * and every call passes the constant 1 through updateChangedFlags instead of any saved flags.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.models.practiceCenter.PracticeCenterLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PracticeCenterResultComposable implements Function2 {
    public final int variant;
    public final PracticeCenterLevel level;
    public final Modifier modifier;

    // changed is not stored: recomposition always passes fixed flags.
    public PracticeCenterResultComposable(PracticeCenterLevel level, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.level = level;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        PracticeCenterLevel level = this.level;
        // The first invoke argument must be a Composer, or this cast throws ClassCastException
        // before anything is drawn.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                PracticeCenterResultKt.LevelBadgeImage(level, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                PracticeCenterResultKt.LevelBadgeImage(level, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PracticeCenterResultKt.LevelBadge(level, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
