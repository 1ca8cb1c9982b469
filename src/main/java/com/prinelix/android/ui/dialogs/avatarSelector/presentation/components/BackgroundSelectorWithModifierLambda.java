/*
 * A (Composer, Integer) callback that replays a background row's paddings, title, color list,
 * selection callback and modifier into BackgroundSelectorKt.backgroundRow. All values are fixed at
 * construction, so each invocation redraws the same row with the Composer it is given.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class BackgroundSelectorWithModifierLambda implements Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final ImmutableList colors;
    /**
     * Typed as Modifier.Companion, so it can only hold the empty companion modifier or null.
     * backgroundRow therefore never receives a chained modifier from this class.
     */
    public final Modifier.Companion modifierCompanion;
    public final Function1 onColorSelected;
    public final String title;

    public BackgroundSelectorWithModifierLambda(float f, float f2, String str, ImmutableList immutableList, Function1 function1, Modifier.Companion companion, int i) {
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.title = str;
        this.colors = immutableList;
        this.onColorSelected = function1;
        this.modifierCompanion = companion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are computed first and passed last, after the modifier, matching backgroundRow's
        // parameter order.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        BackgroundSelectorKt.backgroundRow(this.horizontalPadding, this.verticalPadding, this.title, this.colors, this.onColorSelected, this.modifierCompanion, composer, a);
        return Unit.INSTANCE;
    }
}
