/*
 * Shows a bookmark note editor as a bottom-sheet dialog whose Compose content renders the view
 * model's BookmarkNoteInputViewState and sends close, send and text-change events back to the view
 * model. On each resume a delayed coroutine asks for the keyboard to be shown. Setup watches the
 * keyboard-visibility flag so that hiding the keyboard closes the dialog, and any keyboard request
 * still pending is cancelled on stop.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.SoftInputMode
import com.prinelix.android.arch.utils.ext.getStatusBarHeight
import com.prinelix.android.arch.utils.ext.observeWhen
import com.prinelix.android.arch.utils.ext.setMargins
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
class BookmarkNoteInputDialog :
    Hilt_BookmarkNoteInputDialog() {

    /**
     * Resize mode makes the window shrink for the soft keyboard, so the bottom sheet's input stays
     * above it.
     */
    override val softInputMode = SoftInputMode.ADJUST_RESIZE

    override val TAG = "BookmarkNoteInputDialog"

    private val dialogViewModel: BookmarkNoteInputViewModel by viewModels()

    override fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat) {
        // The bottom margin uses the status bar inset height taken from the same window insets.
        view.setMargins(bottom = windowInsets.getStatusBarHeight())
    }

    @Composable
    override fun Content() {
        val state = dialogViewModel.viewState as BookmarkNoteInputViewState
        BookmarkNoteInputUI(
            vs = state,
            onClose = { dialogViewModel.onClose() },
            onSendNoteClicked = dialogViewModel::onSendNoteClicked,
            onMessagesUpdated = dialogViewModel::onMessagesUpdated,
        )
    }

    override fun setup() {
        // The dialogViewModel is passed in here and is the view model the rest of the class reads.
        bindViewModel(dialogViewModel, true)
        // Close the dialog once the keyboard has been hidden
        observeWhen((dialogViewModel.viewState as BookmarkNoteInputViewState).isKeyboardVisible) {
            // Only an explicit false closes the dialog; a null value leaves it open.
            if (it == false) {
                dialogViewModel.onClose()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialog)
        showsDialog = true
        setCancelable(true)
    }

    /**
     * Kept so that onStop can cancel a keyboard request that is still waiting out its delay.
     */
    private var showKeyboardJob: Job? = null
    override fun onResume() {
        super.onResume()
        // Every resume starts a new job and replaces the stored reference.
        showKeyboardJob = lifecycleScope.launch {
            // If the dialog stops within these 300 ms, the job is cancelled and keyboardRequested
            // is left unchanged.
            delay(300)
            dialogViewModel.viewModelFlows.keyboardRequested.value = true
        }
    }

    override fun onStop() {
        super.onStop()
        showKeyboardJob?.cancel()
    }
}
