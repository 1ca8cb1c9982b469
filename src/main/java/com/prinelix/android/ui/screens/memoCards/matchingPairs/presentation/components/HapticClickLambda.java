/*
 * Click handler that fires a light one-shot haptic through the context and then runs the wrapped
 * callback.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components;

import android.content.Context;

import com.prinelix.android.arch.domain.dto.OneShotHaptic;
import com.prinelix.android.arch.utils.ext.ContextExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticClickLambda implements Function0 {
    public final int variant;
    /**
     * Held for the lambda's lifetime and used only to request the haptic.
     */
    public final Context context;
    public final Function0 onClick;

    public HapticClickLambda(Context context, Function0 onClick, int variant) {
        this.variant = variant;
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The haptic is requested first, so it still fires when onClick throws. An
                // exception from performHaptic, however, would keep onClick from running.
                ContextExtensionKt.performHaptic(this.context, OneShotHaptic.Light.INSTANCE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                ContextExtensionKt.performHaptic(this.context, OneShotHaptic.Light.INSTANCE);
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
