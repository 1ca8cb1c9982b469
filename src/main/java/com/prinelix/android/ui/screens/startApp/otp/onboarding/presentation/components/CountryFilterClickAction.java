/*
 * Click handler that captures one CountryFilterItem and, when invoked, passes it to the selection
 * callback and returns Unit.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.CountryFilterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountryFilterClickAction implements Function0<Unit> {

    public final int mode;

    public final Function1 onSelect;

    public final CountryFilterItem item;

    public CountryFilterClickAction(Function1 onSelect, CountryFilterItem item, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        // Both mode branches make the same call, so the mode value never changes the result; each
        // click delivers the captured item to onSelect exactly once.
        switch (this.mode) {
            case 0:
                this.onSelect.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
