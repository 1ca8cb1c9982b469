/*
 * Click handler that captures one GradeFilterItem and, when invoked, hands it to the selection
 * callback and returns Unit.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GradeFilterClickAction implements Function0<Unit> {

    public final int mode;

    public final Function1 onSelect;

    /**
     * Fixed at construction, so the handler always reports the item it was built with.
     */
    public final GradeFilterItem item;

    public GradeFilterClickAction(Function1 onSelect, GradeFilterItem item, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        // Modes 0, 1 and 2 and any other value all make the identical call, so mode never changes
        // the outcome; each click delivers the captured item to onSelect once.
        switch (this.mode) {
            case 0:
                this.onSelect.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.item);
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
