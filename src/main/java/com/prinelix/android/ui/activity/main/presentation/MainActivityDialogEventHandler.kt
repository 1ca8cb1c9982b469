/*
 * Adapts the view model into a plain function type, so alert dialog UI events can be forwarded to
 * its handleDialogEvent.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogUIEvent

internal class MainActivityDialogEventHandler(
    private val receiver: MainActivityViewModel,
) : Function1<AlertDialogUIEvent, Unit> {

    override fun invoke(p1: AlertDialogUIEvent) {
        receiver.handleDialogEvent(p1)
    }
}
