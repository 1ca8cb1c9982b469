package com.prinelix.android.ui.dialogs.rateUsDialog.presentation.components;

import android.content.Context;

import com.prinelix.android.arch.domain.dto.OneShotHaptic;
import com.prinelix.android.arch.utils.ext.ContextExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * On a star press, reports the chosen rating, then plays one haptic pulse on the given Context.
 * value picks the strength: exactly 5 gives Light, anything else gives Medium.
 */
public final class HapticFeedbackAction implements Function0 {
    public final Function1 onSelect;
    public final int rating;
    public final int value;
    public final Context context;

    public HapticFeedbackAction(Function1 onSelect, int rating, int value, Context context) {
        this.onSelect = onSelect;
        this.rating = rating;
        this.value = value;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The selection is reported before the vibration, so state updates even if the haptic call
        // fails afterwards.
        onSelect.invoke(rating);
        int i = value;
        // Only 5 selects Light; for example, 4 or 0 both select Medium.
        if (i == 5) {
            ContextExtensionKt.performHaptic(context, OneShotHaptic.Light.INSTANCE);
        } else {
            ContextExtensionKt.performHaptic(context, OneShotHaptic.Medium.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
