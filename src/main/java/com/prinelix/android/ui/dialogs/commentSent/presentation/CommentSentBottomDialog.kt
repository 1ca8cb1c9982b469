/*
 * Shows a bottom dialog after a comment is sent. It displays a confirmation when notification
 * permission is held, and otherwise asks for that permission. Content picks one of two views from
 * a live permission check. The permission view logs analytics and routes the ask action to the
 * system prompt, a tagged fallback or dismissal. The registered launcher records grant or denial
 * of the system prompt, then closes the dialog. Every close path ends in onDismiss, which notifies
 * the content question controller.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.utils.ext.dialogBackground
import com.prinelix.android.arch.utils.ext.observeWhen
import com.prinelix.android.arch.utils.ext.showTag
import com.prinelix.android.ui.controllers.analytics.amplitude.PushPermissionRequestSource
import com.prinelix.android.ui.dialogs.commentSent.presentation.views.CommentSentContent
import com.prinelix.android.ui.dialogs.commentSent.presentation.views.CommentSentPermissionsContent
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose

@AndroidEntryPoint(CommonBottomSheetDialogCompose::class)
class CommentSentBottomDialog : Hilt_CommentSentBottomDialog<CommentSentViewModel>() {

    private val commentSentViewModel: CommentSentViewModel by viewModels()
    override val TAG: String = "CommentSentBottomDialog"

    @Composable
    override fun Content() {

        // Checked during each composition rather than stored, so the chosen branch follows the
        // grant state at that moment.
        val isAllowed =
            ContextCompat.checkSelfPermission(
                requireContext(),
                boundViewModel.notificationPermission
            ) ==
                    PackageManager.PERMISSION_GRANTED

        val modifier = dialogBackground()
            .padding(horizontal = 16.dp, vertical = 24.dp)

        if (isAllowed) {
            CommentSentContent(
                modifier = modifier,
                onDoneClicked = { dismissAllowingStateLoss() }
            )
        } else {
            // The constant key runs this once when the branch enters composition, not on every
            // recomposition.
            LaunchedEffect("notification requested") {
                boundViewModel.analyticsController.trackPushPermissionRequest(PushPermissionRequestSource.CommentSentDialog)
            }

            // Rechecks the grant at click time because it may have changed since composition. On
            // Android 13 and later, with no rationale pending, it shows the system prompt;
            // otherwise it falls back to showTag and closes.
            val askPermission: () -> Unit = {
                boundViewModel.analyticsController.trackOnboardingStart()

                if (ContextCompat.checkSelfPermission(requireContext(), boundViewModel.notificationPermission) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    dismissAllowingStateLoss()
                } else if (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !shouldShowRequestPermissionRationale(boundViewModel.notificationPermission)
                ) {
                    boundViewModel.analyticsController.onNotificationPermissionAsked()
                    permissionLauncher.launch(boundViewModel.notificationPermission)
                } else {
                    // Permission can't be requested in-app any more
                    showTag(TAG)
                    dismissAllowingStateLoss()
                }
            }

            CommentSentPermissionsContent(modifier = modifier,
                onPermissionsClicked = askPermission, onDeclineClicked = { dismissAllowingStateLoss() }
            )
        }
    }

    override fun onViewReady() {
        bindViewModel(commentSentViewModel, true)

        // The handler ignores the emitted value, so any emission of the view state closes the
        // dialog.
        observeWhen(boundViewModel.viewState.flow) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Registered as a property initializer because activity result launchers must be created
     * before the fragment is started; askPermission depends on this launcher already existing.
     * The answer goes to the view model, which logs it, updates push settings and emits on its
     * flow, which closes the sheet.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CommentSentPermissionCallback(this, 0)
        )

    override fun isCancelable(): Boolean = false

    /**
     * Runs for every close path above, so the controller is notified before the base class
     * completes the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        boundViewModel.contentQuestionController.dismissDialog()
        super.onDismiss(dialog)
    }
}
