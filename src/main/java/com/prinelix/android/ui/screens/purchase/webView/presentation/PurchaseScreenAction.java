/*
 * Wraps back-press handling as a Kotlin Function0. invoke passes the stored MutableState, close
 * callback and Function1 to PurchaseScreenKt.handleBackPress and returns Unit, so the object can
 * be handed anywhere a no-argument callback is expected.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchaseScreenAction implements Function0 {
    /**
     * Selects a switch branch in invoke; any int is accepted, and values other than 0 and 1 fall
     * through to default.
     */
    public final int variant;
    public final Function1 action;
    public final MutableState state;
    public final Function0 onClose;

    @Override
    public final Object invoke() {
        // every variant runs the same back handling
        switch (this.variant) {
            case 0:
                {
                    Function1 function = this.action;
                    PurchaseScreenKt.handleBackPress(this.state, this.onClose, function);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 function = this.action;
                    PurchaseScreenKt.handleBackPress(this.state, this.onClose, function);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 function = this.action;
                    PurchaseScreenKt.handleBackPress(this.state, this.onClose, function);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Argument order differs from field order: the Function1 comes first, then the state, the
     * close callback, and the variant last, so callers must pass them in exactly this order.
     */
    public PurchaseScreenAction(Function1 function1, MutableState mutableState, Function0 function0, int variant) {
        this.variant = variant;
        this.action = function1;
        this.state = mutableState;
        this.onClose = function0;
    }
}
