/*
 * Binds a PromoBannerItem to a one-argument callback so that it can be fired later with no
 * arguments, for example as a click handler. invoke() passes the stored item to the callback and
 * returns Unit.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components;

import com.prinelix.android.ui.screens.home.main.domain.dto.PromoBannerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromoBannerClickAction implements Function0 {
    public final Function1 function;
    public final PromoBannerItem item;
    public final int variant;

    public PromoBannerClickAction(Function1 function, PromoBannerItem item, int variant) {
        this.variant = variant;
        this.function = function;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the variant has no effect on the outcome.
        switch (this.variant) {
            case 0:
                function.invoke(item);
                return Unit.INSTANCE;
            default:
                function.invoke(item);
                return Unit.INSTANCE;
        }
    }
}
