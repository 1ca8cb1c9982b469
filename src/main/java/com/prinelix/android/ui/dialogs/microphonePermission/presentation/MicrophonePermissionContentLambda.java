/*
 * Wraps the microphone permission dialog's composables as a two-argument Compose lambda, so they
 * can be called again when their scope recomposes. invoke casts its first argument to the Composer
 * and then picks a composable on the captured dialog by kind.
 */
package com.prinelix.android.ui.dialogs.microphonePermission.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MicrophonePermissionContentLambda implements Function2 {
    /**
     * Fixed at construction, so one instance always recomposes the same part: 0 gives Content, and
     * any other value gives DragHandle.
     */
    public final int kind;
    public final MicrophonePermissionDialog microphonePermissionDialog;

    public MicrophonePermissionContentLambda(MicrophonePermissionDialog microphonePermissionDialog, int changedFlags, int kind) {
        this.kind = kind;
        this.microphonePermissionDialog = microphonePermissionDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // kind selects which part of the dialog is recomposed
        switch (this.kind) {
            case 0:
                // The changed mask passed on is derived from the constant 1, not from the incoming
                // changed argument; the DragHandle branch below does the same.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                this.microphonePermissionDialog.Content(composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                this.microphonePermissionDialog.DragHandle(composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
