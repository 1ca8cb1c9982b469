/*
 * Shows a Compose dialog that asks the user to turn on push notifications, with its button taps
 * handled through NotificationPermissionViewModel. The turn-on tap first checks whether
 * POST_NOTIFICATIONS is already held, and if so the dialog just navigates back. Otherwise, on
 * Android 13 and above with no rationale pending, it launches the system permission request, whose
 * result goes to the view model's onPermissionResult. In every other case it calls showTag and
 * navigates back. Back presses and cancelling are switched off, so the buttons are the only way to
 * leave.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose
import com.prinelix.android.arch.utils.ext.dialogBackground
import com.prinelix.android.arch.utils.ext.showTag
import com.prinelix.android.ui.dialogs.notificationPermission.presentation.widgets.NotificationPermissionLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
class NotificationPermissionDialog : Hilt_NotificationPermissionDialog() {

    override val TAG: String = "NotificationPermDialog"
    private val dialogViewModel by viewModels<NotificationPermissionViewModel>()
    /**
     * The launcher is registered when the fragment is constructed, as the Activity Result API
     * requires this before the fragment starts. The callback passes the grant flag to the view
     * model, which records the result and closes the dialog.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        dialogViewModel.onPermissionResult(isGranted)
    }

    /** The Back key is consumed here, so it never closes the dialog. */
    override fun onBackPressed(): Boolean = true

    @Composable
    override fun Content() {
        NotificationPermissionLayout(
            modifier = dialogBackground()
                .width(360.dp)
                .padding(bottom = 24.dp),
            animationEnded = dialogViewModel::animationEnded,
            onPositiveClicked = {
                dialogViewModel.analytics.trackOnboardingStart()
                dialogViewModel.pushNotificationController.disablePush()

                val isGranted = ContextCompat.checkSelfPermission(
                    dialogViewModel.context,
                    dialogViewModel.permissionName,
                ) == PackageManager.PERMISSION_GRANTED

                if (isGranted) {
                    dialogViewModel.navigateBack()
                } else {
                    // The runtime prompt exists only from API 33 (TIRAMISU), so older devices
                    // always take the else branch. The request is also skipped when
                    // shouldShowRequestPermissionRationale returns true.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        !shouldShowRequestPermissionRationale(dialogViewModel.permissionName)
                    ) {
                        dialogViewModel.analytics.onNotificationPermissionAsked()
                        permissionLauncher.launch(dialogViewModel.permissionName)
                    } else {
                        showTag(TAG)
                        dialogViewModel.navigateBack()
                    }
                }
            },
            onNegativeClicked = {
                dialogViewModel.onDismissed()
                dialogViewModel.navigateBack()
            },
        )
    }

    /**
     * Binds the view model and switches cancelling off; the Back key is consumed by onBackPressed.
     */
    override fun setup() {
        bindViewModel(dialogViewModel, true)
        isCancelable = false
    }
}
