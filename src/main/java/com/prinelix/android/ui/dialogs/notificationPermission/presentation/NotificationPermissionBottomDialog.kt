/*
 * A Compose bottom sheet that asks the user to allow notifications, backed by
 * NotificationPermissionViewModel, which onViewReady binds. Tapping allow logs analytics, then
 * does one of three things: closes if the permission is already granted, launches the system
 * request on Android 13+ when no rationale is due, or shows the dialog under its tag and closes.
 * The launcher's callback hands the answer to the view model, which records it, turns on push
 * settings when granted and closes the sheet. Not now, back press and dragging the sheet to hidden all call onDismissed, while the
 * hardware back key on release only navigates back.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation

import android.content.pm.PackageManager
import android.os.Build
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.arch.utils.ext.showTag
import com.prinelix.android.ui.dialogs.notificationPermission.presentation.widgets.NotificationPermissionLayout
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose

@AndroidEntryPoint(CommonBottomSheetDialogCompose::class)
class NotificationPermissionBottomDialog : Hilt_NotificationPermissionBottomDialog<NotificationPermissionViewModel>() {

    override val TAG: String = "NotificationPermissionBottomDialog"
    private val permissionViewModel: NotificationPermissionViewModel by viewModels()

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts,
     * which registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result ->
        // The view model logs the answer, passes it to the push controller, turns on push settings
        // when granted and then closes the sheet.
        boundViewModel.onPermissionResult(result)
    }

    @Composable
    override fun Content() {
        NotificationPermissionLayout(
            animationEnded = boundViewModel::animationEnded,
            onPositiveClicked = ::askPermission,
            onNegativeClicked = {
                boundViewModel.onDismissed()
                boundViewModel.navigateBack()
            }
        )
    }

    private fun askPermission() {
        // Logs the turn-on tap and records that the permission has been asked for.
        boundViewModel.analytics.trackOnboardingStart()
        boundViewModel.pushNotificationController.disablePush()

        val grantedPermission = ContextCompat.checkSelfPermission(
            boundViewModel.context,
            boundViewModel.permissionName
        )

        if (grantedPermission == PackageManager.PERMISSION_GRANTED) {
            boundViewModel.navigateBack()
            return
        }

        // Below API 33, or when a rationale should be shown, the system prompt is skipped and the
        // sheet is shown by tag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !shouldShowRequestPermissionRationale(boundViewModel.permissionName)
        ) {
            boundViewModel.analytics.onNotificationPermissionAsked()
            permissionLauncher.launch(boundViewModel.permissionName)
        } else {
            showTag(TAG)
            boundViewModel.navigateBack()
        }
    }

    override fun onDialogStateChanged(newState: Int) {
        // Only a hide that follows a drag counts as the user dismissing; every state change still
        // goes on to the parent handler.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_DRAGGING &&
            newState == BottomSheetBehavior.STATE_HIDDEN
        ) {
            boundViewModel.onDismissed()
        }

        super.onDialogStateChanged(newState)
    }

    override fun onViewReady() {
        bindViewModel(permissionViewModel, true)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                boundViewModel.navigateBack()
                true
            } else {
                false
            }
        }
    }

    override fun isBackPressIntercepted(): Boolean = false

    override fun onBackPressed() {
        boundViewModel.onDismissed()
    }
}
