/*
 * Function0 callbacks bound to a DevLogsDialog; each invoke looks up the DevLogsViewModel through
 * getViewModel.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DevLogsViewModelAccessor implements Function0 {
    // Selects what invoke() does
    public final int variant;
    public final DevLogsDialog dialog;

    public DevLogsViewModelAccessor(DevLogsDialog devLogsDialog, int i) {
        this.variant = i;
        this.dialog = devLogsDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 forwards a close click and returns Unit. Variant 1 and the default both return
        // viewState, with variant 1 casting it to DevLogsViewState first.
        switch (this.variant) {
            case 0:
                ((DevLogsViewModel) this.dialog.getViewModel()).onCloseClicked();
                return Unit.INSTANCE;
            case 1:
                return (DevLogsViewState) ((DevLogsViewModel) this.dialog.getViewModel()).viewState;
            default:
                return ((DevLogsViewModel) this.dialog.getViewModel()).viewState;
        }
    }
}
