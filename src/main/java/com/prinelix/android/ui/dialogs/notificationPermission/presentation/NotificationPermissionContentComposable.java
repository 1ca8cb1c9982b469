/*
 * Function2 lambda that passes a Compose composer back to the owning dialog's Content method. This
 * lets a recompose scope redraw either permission dialog through one class, chosen by kind.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposes the dialog content; kind 0 is the bottom sheet, any other kind the plain dialog. */
public final class NotificationPermissionContentComposable implements Function2 {
    public final int kind;
    public final DialogFragment fragment;

    public NotificationPermissionContentComposable(DialogFragment dialogFragment, int changed, int kind) {
        this.kind = kind;
        this.fragment = dialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Casting changed to Integer makes a null or non-Integer argument fail before any content
        // is drawn.
        int kind = this.kind;
        ((Integer) changed).getClass();
        // Kind 0 casts to the bottom sheet and any other value to the plain dialog. A mismatched
        // fragment throws ClassCastException on the first recomposition.
        switch (kind) {
            case 0:
                int bottomFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((NotificationPermissionBottomDialog) this.fragment).Content((Composer) composer, bottomFlags);
                return Unit.INSTANCE;
            default:
                int dialogFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationPermissionDialog notificationPermissionDialog = (NotificationPermissionDialog) this.fragment;
                notificationPermissionDialog.Content((Composer) composer, dialogFlags);
                return Unit.INSTANCE;
        }
    }
}
