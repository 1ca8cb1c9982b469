/*
 * Turns a one-argument callback and a TermSwitchItem into a no-argument action. Calling invoke
 * hands the stored item to the callback and returns Unit.
 */
package com.prinelix.android.ui.common.widjets.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionClickAction implements Function0 {

    public final int caseIndex;

    public final Function1 callback;

    public final TermSwitchItem item;

    public OptionClickAction(Function1 callback, TermSwitchItem item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so caseIndex never changes the outcome, and any index
        // other than 0 falls to default.
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
