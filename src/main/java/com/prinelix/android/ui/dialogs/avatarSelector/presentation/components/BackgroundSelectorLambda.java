/*
 * A (Composer, Integer) callback that holds the paddings, title, immutable color list and
 * color-selected callback of a background selector. On each invocation it passes them, in that
 * order, to BackgroundSelectorKt.backgroundSelector along with the Composer.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class BackgroundSelectorLambda implements Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final ImmutableList colors;
    public final Function1 onColorSelected;
    public final String title;

    /**
     * Arguments arrive with the two paddings first, then title, colors and callback, which is the
     * same order backgroundSelector takes them.
     */
    public BackgroundSelectorLambda(float f, float f2, String str, ImmutableList immutableList, Function1 function1, int i) {
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.title = str;
        this.colors = immutableList;
        this.onColorSelected = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        BackgroundSelectorKt.backgroundSelector(this.horizontalPadding, this.verticalPadding, this.title, this.colors, this.onColorSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
