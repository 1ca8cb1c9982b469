/*
 * Shows a dialog after a comment is sent: a confirmation if notification permission is held,
 * otherwise a prompt asking for it. askPermission either launches the system request or calls
 * showTag. Every path ends in dismissAllowingStateLoss, after which onDismiss notifies
 * contentQuestionController.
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
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
class CommentSentDialog : Hilt_CommentSentDialog() {
    internal val viewModel: CommentSentViewModel by viewModels()
    fun getThemeId(): Int? = 7
    override val TAG: String get() = "CommentSentDialog"
    /**
     * Not cancelable, so only the explicit dismiss calls here or dismissEvent close it.
     */
    override fun isCancelable(): Boolean = false

    override fun setup() {
        bindViewModel(viewModel, true)
        observeWhen(viewModel.viewState.flow) { dismissAllowingStateLoss() }
    }

    @Composable
    override fun Content() {
        // Read on every composition rather than remembered, so each recomposition reflects the
        // current grant state.
        val permissionState =
            ContextCompat.checkSelfPermission(requireContext(), viewModel.notificationPermission) == PackageManager.PERMISSION_GRANTED

        if (permissionState) {
            CommentSentContent(
                modifier = dialogBackground()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                onDoneClicked = {
                    dismissAllowingStateLoss()
                }
            )
        } else {
            // The constant key runs the tracking once each time this branch enters composition,
            // not on each recomposition.
            LaunchedEffect(key1 = "notification requested") {
                viewModel.analyticsController.trackPushPermissionRequest(source = PushPermissionRequestSource.CommentSentDialog)
            }

            CommentSentPermissionsContent(
                modifier = dialogBackground()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                onPermissionsClicked = ::askPermission,
                onDeclineClicked = {
                    dismissAllowingStateLoss()
                }
            )
        }
    }

    /**
     * The controller is notified before the base handling, whichever path caused the dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.contentQuestionController.dismissDialog()
        super.onDismiss(dialog)
    }

    /**
     * Registered in a property initializer so registration happens during construction, as the
     * result API requires; the result goes to the view model, whose event closes the dialog.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CommentSentPermissionCallback(this, 1))

    private fun askPermission() {
        viewModel.analyticsController.trackOnboardingStart()

        // Checked again since the permission may have been granted after Content last composed.
        val perm = ContextCompat.checkSelfPermission(
            requireContext(),
            viewModel.notificationPermission
        )

        if (perm == PackageManager.PERMISSION_GRANTED) {
            dismissAllowingStateLoss()
        } else {
            // The prompt launches only on API 33 or later with no rationale due; on API 31, or
            // when rationale returns true, the else branch runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !shouldShowRequestPermissionRationale(viewModel.notificationPermission)
            ) {
                viewModel.analyticsController.onNotificationPermissionAsked()
                permissionLauncher.launch(viewModel.notificationPermission)
            } else {
                // The system prompt will not appear, so point the user elsewhere instead
                showTag(TAG)
                dismissAllowingStateLoss()
            }
        }
    }
}
