/*
 * Function0 callbacks that each run one DevLogsContract.ViewModel action and return Unit. The
 * variant picks the action: toggle, refresh, copy logs, start logcat or delete.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

import com.prinelix.android.ui.common.utils.typography.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DevLogsViewModelAction implements Function0 {
    // Selects which view model action invoke() runs
    public final int variant;
    public final DevLogsContract.ViewModel viewModel;

    public DevLogsViewModelAction(DevLogsContract.ViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DevLogsContract.ViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                // Each branch first reads DevLogsDialogKt.titleFontStyle, which makes sure that
                // class is initialized before the action runs.
                FontStyle fontStyle0 = DevLogsDialogKt.titleFontStyle;
                viewModel.onToggleClicked();
                return unit;
            case 1:
                FontStyle fontStyle = DevLogsDialogKt.titleFontStyle;
                viewModel.onRefreshClicked();
                return unit;
            case 2:
                FontStyle fontStyle2 = DevLogsDialogKt.titleFontStyle;
                viewModel.copyLogs();
                return unit;
            case 3:
                FontStyle fontStyle3 = DevLogsDialogKt.titleFontStyle;
                viewModel.startLogcat();
                return unit;
            // Any variant other than 0 to 3, negative values included, runs onDeleteClicked.
            default:
                FontStyle fontStyle4 = DevLogsDialogKt.titleFontStyle;
                viewModel.onDeleteClicked();
                return unit;
        }
    }
}
