/*
 * Captures a page index and a listener, and on invocation reports that index. Ids 0 to 2 pass it
 * as a boxed Integer, while any other id first wraps it in a GreetingUIEvent.PageChange, so the
 * listener must accept whichever form its id selects.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components;

import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageChangeInvoker implements Function0 {
    public final int id;
    public final Function1 callback;
    public final int index;

    public PageChangeInvoker(int index, int id, Function1 callback) {
        this.id = id;
        this.callback = callback;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2 lands here, so the listener receives an event object
            // rather than a bare number.
            default:
                this.callback.invoke(new GreetingUIEvent.PageChange(this.index));
                return Unit.INSTANCE;
        }
    }
}
