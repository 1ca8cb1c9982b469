/*
 * Zero-argument callback that starts a coroutine on the captured scope, built from the sheet
 * state. When that job finishes, a completion handler runs the dismissal callback.
 */
package com.prinelix.android.ui.dialogs.instruction.presentation;

import androidx.compose.foundation.text.selection.q;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SheetHideAction implements Function0 {
    public final Function0 $onDismiss;
    public final SheetState $sheetState;
    public final CoroutineScope $scope;

    public SheetHideAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 function0) {
        this.$scope = coroutineScope;
        this.$sheetState = sheetState;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        InstructionDialogKt$InstructionDialog$4$1$2$1$1 instructionDialogKt$InstructionDialog$4$1$2$1$1 = new InstructionDialogKt$InstructionDialog$4$1$2$1$1(this.$sheetState, null);
        // Both optional arguments are null and the mask is 3; the returned job is cast to
        // JobSupport on the next line, so it must be one.
        Job job = BuildersKt.d(this.$scope, null, null, instructionDialogKt$InstructionDialog$4$1$2$1$1, 3);
        // The handler wraps onDismiss, so dismissal happens when the job completes, either
        // normally or by cancellation, not as soon as the coroutine starts.
        q dialogContent = new q(this.$onDismiss, 11);
        ((JobSupport) job).invokeOnCompletion(dialogContent);
        return Unit.a;
    }
}
