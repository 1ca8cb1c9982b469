/*
 * Wraps a Function0 so that invoking the wrapper runs the wrapped function, drops whatever it
 * returns and returns Unit.INSTANCE instead.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction0Adapter implements Function0 {
    public final int kind;
    public final Function0 function;

    public UnitFunction0Adapter(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null function throws NullPointerException here, before Unit.INSTANCE is
                // returned.
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
