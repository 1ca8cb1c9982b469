/*
 * Turns one captured boolean into a value picked by an integer code: the flag itself, the number 5
 * or 1, or the result of TicketDetailContentKt.c for the flag.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base;

import io.intercom.android.sdk.tickets.TicketDetailContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

// Lazily maps the captured flag to a value selected by variant.
public final class FlagValueProvider implements Function0 {
    public final int variant;
    public final boolean flag;

    public FlagValueProvider(boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        boolean value = flag;
        switch (variant) {
            case 0:
                {
                    KProperty[] properties = BaseQuizViewModel.propertyReferences;
                    return value;
                }
            case 1:
                // For example, true gives 5 and false gives 1.
                return value ? 5 : 1;
            default:
                // Any code other than 0 or 1 lands here.
                return TicketDetailContentKt.c(value);
        }
    }
}
