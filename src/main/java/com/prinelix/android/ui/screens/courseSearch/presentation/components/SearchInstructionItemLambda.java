/*
 * Replays SearchInstructionItem as a Compose restart lambda, passing it the captured modifier, two
 * int values and two masks.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchInstructionItemLambda implements Function2 {
    public final Modifier modifier;
    public final int firstValue;
    public final int secondValue;
    public final int changed;
    public final int defaults;

    /**
     * Arguments arrive as firstValue, secondValue, changed, defaults and then modifier; swapping
     * them would feed masks in as values without any error.
     */
    public SearchInstructionItemLambda(int i, int i2, int i3, int i4, Modifier modifier) {
        this.modifier = modifier;
        this.firstValue = i;
        this.secondValue = i2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed mask gets its low bit set and goes through updateChangedFlags; defaults
        // is passed through unchanged as the last argument.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.secondValue;
        int i2 = this.defaults;
        SearchInstructionItemKt.SearchInstructionItem(this.modifier, this.firstValue, i, composer, a, i2);
        return Unit.INSTANCE;
    }
}
