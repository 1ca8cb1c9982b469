/*
 * Re-runs UULACollapsableButtonKt.Button with four captured floats, its args, modifier and click
 * callback whenever Compose restarts that composable.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.collapsable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollapsableButtonContent implements Function2 {
    /**
     * The floats are kept in the order Button takes them. Because they are final, a restart always
     * reuses the values given at construction.
     */
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final float fourthValue;
    public final CollapsableButtonArgs args;
    public final Modifier modifier;
    public final Function0 onClick;
    public CollapsableButtonContent(final float firstValue, final float secondValue, final float thirdValue, final float fourthValue, final CollapsableButtonArgs args, final Modifier modifier, final Function0 onClick, final int n) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.args = args;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Restart flags are built from the constant 1 rather than from a captured mask. As a
        // result, no per-parameter change state from the original call reaches Button, and only
        // the lowest bit is set.
        UULACollapsableButtonKt.Button(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.args, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
