/*
 * A two-argument function that Compose can call with a Composer and an Integer of change flags. It
 * draws RateUsDialog with the stored onClose callback. The incoming flags are only read to confirm
 * they are non-null.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RateUsDialogComposable implements Function2 {
    public final Function0 onClose;

    public RateUsDialogComposable(Function0 onClose, int i) {
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // The flags passed to RateUsDialog never depend on the caller: every call hands 1 to
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0<Unit> function = onClose;
        RateUsDialogKt.RateUsDialog(function, composer, changed);
        return Unit.INSTANCE;
    }
}
