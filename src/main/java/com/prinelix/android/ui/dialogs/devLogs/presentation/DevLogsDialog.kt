/*
 * Shows the dev logs screen as a bottom sheet whose view model belongs to the host activity. When
 * the view is ready, the dialog binds that view model, copies the current push token into the
 * state's token flow, and passes the main activity's view state to setLogcat. The composable
 * content draws the dialog over a full-screen box that closes on tap, and it hosts alert dialogs
 * driven by the view model's flow.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.activityViewModels
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.UULAAlertDialogHost
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.controllers.pushNotifications.PushNotificationControllerSharedFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevLogsDialog() : XUULABottomSheetDialogFragment<DevLogsViewModel>()
{

    /**
     * activityViewModels scopes the instance to the activity, so it outlives this dialog and is
     * shared with anything else in that activity that asks for it.
     */
    private val viewModel: DevLogsViewModel by activityViewModels()
    override val TAG: String = "DevLogsDialog"
    override val isExpandedOnDrag: Boolean = true

    override fun isSurfaceWrapped() = false
    @Composable
    override fun Content() = Box(
        Modifier
            .fillMaxSize()
            .clickableWithoutRipple { viewModel.onCloseClicked() }
            .withTestTags()
            .testTag("clRoot"),
        contentAlignment = Alignment.Center
    )
    {
        // The dismiss lambda lets the dialog content close the sheet on its own.
        showDevLogsDialog(boundViewModel) { dismiss() }

        UULAAlertDialogHost(
            accessor = {
                return@UULAAlertDialogHost viewModel.showAlertDialogFlow
            },
            onEvent = boundViewModel::onAlertDialogUIEvent
        )
    }

    override fun onInitialize() {
        viewModel.observe(this)
    }

    override fun onViewReady() {
        bindViewModel(viewModel, true)
        // The cast requires the controller's shared flow to be a
        // PushNotificationControllerSharedFlow. Any other type throws ClassCastException.
        val pushNotificationController =
            viewModel.pushNotificationController.sharedFlow as PushNotificationControllerSharedFlow
        // The token is copied once, when the view becomes ready. If no token is known yet, the
        // flow holds the text "No token" instead of null.
        boundViewModel.state.tokenFlow.value = pushNotificationController.tokenFlow.value ?: "No token"
        // The cast requires this dialog to be attached to a MainActivity.
        val activity = this.activity as MainActivity
        val mainActivityState = activity.mainViewModel.viewState
        boundViewModel.setLogcat(mainActivityState)
    }
}

// Preview content of the dev logs dialog with no-op callbacks
internal val devLogsDialogPreview: @Composable () -> Unit = {
    showDevLogsDialog(DevLogsContract.emptyCallbacks) {}
}
