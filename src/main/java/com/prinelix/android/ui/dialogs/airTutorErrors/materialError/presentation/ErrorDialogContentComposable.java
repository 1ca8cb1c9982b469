/*
 * Replays one of two error-screen composables with the arguments it captured, as a Compose
 * Function2 taking a Composer and an int. The selector chooses the target. Both targets receive
 * the same three callbacks in the same order, the same modifier and the same changed mask, and
 * invoke() returns Unit in both cases.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation.QRSubscriptionErrorDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogContentComposable implements Function2<Object, Object, Object> {
    public final Function0 firstCallback;
    /**
     * Changed-flags mask captured from the original call. It is passed on with bit 0 set on every
     * replay.
     */
    public final int changedFlags;
    public final Modifier modifier;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final int selector;

    public ErrorDialogContentComposable(Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Modifier modifier, int changedFlags, int selector) {
        this.selector = selector;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 draws the material-error content; any other value draws the
        // subscription-error screen.
        switch (this.selector) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The captured mask gets its lowest bit set before updateChangedFlags. For
                // example, a captured 6 becomes 7. The Composer comes from the first argument.
                QRMaterialErrorDialogKt.QRMaterialErrorContent(this.firstCallback, this.secondCallback, this.thirdCallback, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same call shape as case 0, but sent to the subscription-error screen, so the
                // callback order must match that function's parameters.
                QRSubscriptionErrorDialogKt.SubscriptionErrorScreen(this.firstCallback, this.secondCallback, this.thirdCallback, this.modifier, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
