/*
 * Saves three floats and a Modifier so that TripleProgressBar can be drawn again from nothing more
 * than a Composer. invoke casts its first argument to Composer and repeats the call with the saved
 * values.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TripleProgressBarContent implements Function2 {

    public final float first;

    public final Modifier modifier;

    public final float second;
    public final float third;

    public TripleProgressBarContent(float f, float f2, float f3, Modifier modifier, int i) {
        this.first = f;
        this.second = f2;
        this.third = f3;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed and then dropped, so a null or non-Integer there
        // throws before anything is drawn. The change flags come from a fixed constant passed
        // through updateChangedFlags, not from a stored field.
        TripleProgressBarKt.TripleProgressBar(this.first, this.second, this.third, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
