/*
 * Holds two booleans so Compose can call back and redraw the raffle image with them; each invoke
 * passes both to ActiveRaffleKt.RaffleImage with fresh change flags and returns Unit.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActiveRaffleBooleanContent implements Function2 {

    public final boolean first;
    public final boolean second;

    public ActiveRaffleBooleanContent(boolean first, boolean second, int unused) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored here; the flags always come from the constant
        // 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ActiveRaffleKt.RaffleImage(first, second, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
