/*
 * Full-screen dialog that hosts a Compose message-input screen and connects it to Android
 * document, permission and camera results. Setup watches view-state flows. When the keyboard
 * hides, it either clears a sending result or closes the dialog, and a choice flag opens a list
 * that starts the document picker. A granted permission calls launchCamera, which creates a cache
 * file, stores its file Uri in the view model's flows and passes a FileProvider Uri to the capture
 * contract. On resume the loading flag is set at once or after 300 ms, and onStop cancels any
 * pending delayed job.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.prinelix.android.arch.presentation.SoftInputMode
import com.prinelix.android.arch.utils.FileUtils
import com.prinelix.android.arch.utils.ext.getMainActivity
import com.prinelix.android.arch.utils.ext.getStatusBarHeight
import com.prinelix.android.arch.utils.ext.hideKeyboard
import com.prinelix.android.arch.utils.ext.observeWhen
import com.prinelix.android.arch.utils.ext.setMargins
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
class MessageInputComposeDialog : Hilt_MessageInputComposeDialog() {
    private val tag = "MessageInputComposeDialog"
    private val messageInputViewModel: MessageInputViewModel by viewModels()
    val viewModel: MessageInputViewModel get() = messageInputViewModel
    private var dismissWhenBackPressed = false

    private var keyboardJob: Job? = null

    override val softInputMode = SoftInputMode.ADJUST_RESIZE

    override fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat) {
        view.setMargins(bottom = windowInsets.getStatusBarHeight())
    }

    /**
     * A cancelled picker returns a null Uri, which is ignored.
     */
    internal val openDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri -> if (uri != null) MessageInputResultCallback(this, 0).onActivityResult(uri) }

    /**
     * A granted permission leads to launchCamera; a denial shows the camera-permission dialog.
     */
    internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> MessageInputResultCallback(this, 1).onActivityResult(isGranted) }

    /**
     * onPhotoTaken runs only when the capture reports the image as saved, after launchCamera has
     * stored the file Uri in flows.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSaved -> if (isSaved) MessageInputResultCallback(this, 2).onActivityResult(true) }

    @Composable
    override fun Content() = MessageInputScreen { viewModel }

    override fun setup() {
        // Binding also starts the view model's observers (observeLifecycle).
        bindViewModel(messageInputViewModel, true)

        val vs = viewModel.viewState
        observeWhen(vs.keyboardVisibleFlow) { isVisible ->
            if (!isVisible) {
                val state = viewModel.viewState
                // The result flag is read before clearSending runs, so the second check still sees
                // the original value.
                val hadResult = state.isKeyboardShown()

                if (hadResult) viewModel.clearSending()
                if (!hadResult && !state.pickerVisible.value) {
                    hideKeyboard(null)
                    viewModel.closeDialog()
                }
            }
        }
        observeWhen(vs.imageSourceChooserEvent) {
            context?.let { ctx ->
                AlertDialog.Builder(ctx, 2132082722)
                    .setTitle(2132017953)
                    .setItems(arrayOf(ctx.getString(2132017951), ctx.getString(2132017952), ctx.getString(
                        android.R.string.cancel))) { dialog, i ->
                        when (i) {
                            // Item 0 limits the picker to images and item 1 allows any MIME type.
                            // Index 2 (cancel) launches nothing, and every choice dismisses the
                            // list.
                            0 -> openDocumentLauncher.launch(arrayOf("image/*"))
                            1 -> openDocumentLauncher.launch(arrayOf("*/*"))
                        }
                        dialog.cancel()
                    }
                    .create().show()
            }
        }
    }

    fun onPostSetup() {}

    fun launchCamera() {
        val file = FileUtils.createCacheFile(requireContext(), ".jpg")
        // The plain file Uri is kept for the view model, while the content Uri, whose authority is
        // the package name, goes to the camera app.
        val uri = Uri.fromFile(file)
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName,
            file
        )
        viewModel.flows.cameraImageUri = uri
        takePictureLauncher.launch(photoUri)
    }

    override val TAG: String get() = tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 2132082710)
        dismissWhenBackPressed = true
        // The platform's own back and outside-touch cancellation is disabled.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The full-size layout is applied when the dialog is shown.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal hands snackbars back to the main activity's own host.
        getMainActivity()?.removeSnackbars()
    }

    override fun onResume() {
        super.onResume()
        val mvs = viewModel.viewState
        // Skipped while a picker is active.
        if (!mvs.pickerVisible.value) {
            // Either set the flag right away or after a short delay, as the view state requires
            if (mvs.isTimestampShown()) {
                viewModel.flows.showTimestamp = false
                keyboardJob = lifecycleScope.launch {
                    delay(300)
                    viewModel.flows.loading.value = true
                }
            } else viewModel.flows.loading.value = true
        }
    }

    override fun onStop() {
        super.onStop()
        // This stops the delayed job from setting loading after the dialog has stopped.
        keyboardJob?.cancel()
    }

    override fun onBackPressed(): Boolean {
        // Hides the full preview without suspending, and closes the dialog when dismissWhenBackPressed
        // is set. Returning false leaves back handling to the caller.
        viewModel.flows.fullPreviewVisible.tryEmit(false)
        if (dismissWhenBackPressed) viewModel.closeDialog()
        return false
    }
}
