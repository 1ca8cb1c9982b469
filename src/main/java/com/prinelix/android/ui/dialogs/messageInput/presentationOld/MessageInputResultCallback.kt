/*
 * Handles activity results for the message input dialog, chosen by which. The value 0 means a
 * picked image Uri, 1 a camera permission answer, and any other value the camera capture result.
 * Accepted images go both to the content question controller and to the pictureUri flow the screen
 * shows.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.prinelix.android.ui.controllers.navigation.domain.Dialog

class MessageInputResultCallback(private val dialog: MessageInputComposeDialog, private val which: Int): ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (which) {

            0 -> {
                // A null result, such as when nothing was picked, leaves the current picture
                // unchanged.
                val uri = result as Uri? ?: return

                val model = dialog.viewModel
                model.contentQuestionController.handleUri(uri)
                (model.viewModelFlows as MessageInputFlows)
                    .pictureUri
                    .value = uri
            }

            1 -> {
                val granted = result as Boolean
                // On grant, showTimestamp is set before launchCamera runs; on denial, the dialog
                // is dismissed and the camera-permission dialog is shown instead.
                if (granted) {
                    (dialog.viewModel.viewModelFlows as MessageInputFlows).showTimestamp = true
                    dialog.launchCamera()
                } else {
                    val controller = dialog.viewModel.contentQuestionController
                    controller.dismissDialog()
                    controller.showDialog(Dialog.CAMERA_PERMISSION_FOR_ATTACHMENT)
                }
            }

            else -> {
                val allowed = result as Boolean

                // Read through the view state getter, which returns the field's current value. The
                // field is cleared below whatever the outcome, so a later result never reuses this
                // Uri.
                val cameraImageUri = dialog.viewModel.viewState.getCameraImageUri()
                if (allowed && cameraImageUri != null) {
                    val model = dialog.viewModel
                    model.contentQuestionController.handleUri(cameraImageUri)
                    (model.viewModelFlows as MessageInputFlows)
                        .pictureUri
                        .value = cameraImageUri
                }

                (dialog.viewModel.viewModelFlows as MessageInputFlows).cameraImageUri = null
            }
        }
    }
}
