/*
 * Shows a full-screen, non-cancelable Compose dialog with one text field whose value, enabled
 * state, label and result text all come from the view model's flows. Edits and the send action go
 * back to the view model. Keyboard visibility changes are forwarded to the view model after they
 * settle. Closing has one path: back presses and taps outside the field ask the view model for a
 * result. The view model then emits on resultEvents, which hides the keyboard, posts the result to
 * the parent fragment manager and dismisses the dialog.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.SoftInputMode
import com.prinelix.android.arch.utils.ext.getStatusBarHeight
import com.prinelix.android.arch.utils.ext.hideKeyboard
import com.prinelix.android.arch.utils.ext.observeWhen
import com.prinelix.android.arch.utils.ext.setMargins
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.controllers.keyboard.KeyboardSharedFlow
import com.prinelix.android.ui.dialogs.textInput.domain.dto.CloseCause
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
class TextInputDialog : Hilt_TextInputDialog() {

    override val TAG: String = "TextInputDialog"

    override val softInputMode = SoftInputMode.ADJUST_RESIZE

    override val isFullScreen: Boolean = true

    private val viewModel: TextInputViewModel by viewModels()

    private fun bindFlows() {
        // Skip the initial keyboard state and only react once it settles
        val keyboardInsetFlow = (viewModel.keyboardController.currentState() as KeyboardSharedFlow)
            .isVisibleState
            .drop(1)
            .debounce(KEYBOARD_DEBOUNCE_MILLIS)
        with(viewModel) {
            launchWithContext {
                // Each settled visibility value goes to observeKeyboardHidden from inside
                // launchWithContext; a hidden keyboard closes the dialog.
                keyboardInsetFlow.observeKeyboardHidden(this@with)
            }
        }

        with(viewModel.viewState) {
            observeWhen(resultEvents) {
                // The keyboard is hidden first, while requireView() still returns the attached
                // view.
                hideKeyboard(requireView())
                val bundle = Bundle().apply { putParcelable(TEXT_INPUT_DIALOG_RESULT_KEY, it) }
                // A listener registered on the parent fragment manager under
                // TEXT_INPUT_DIALOG_LISTENER_KEY receives this bundle and reads the result from it
                // with TEXT_INPUT_DIALOG_RESULT_KEY.
                parentFragmentManager.setFragmentResult(TEXT_INPUT_DIALOG_LISTENER_KEY, bundle)
                // dismissAllowingStateLoss lets the dialog close even when the event arrives after
                // the host's state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    @Composable
    override fun Content() {
        val focusRequester = remember { FocusRequester() }
        val state = viewModel.viewState
        val text = state.inputValueFlow.collectAsState().value
        val enabled = state.sendEnabledFlow.collectAsState().value
        val inputText = state.inputTextFlow.collectAsState().value
        val resultText = state.resultFlow.collectAsState().value

        // The box fills the whole screen, so a tap anywhere outside the field counts as a back
        // press.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple { onBackPressed() }
        ) {
            InputField(
                // Swallows clicks so they don't reach the outer box
                modifier = Modifier
                    .clickableWithoutRipple {}
                    .align(Alignment.BottomCenter),
                enabled = enabled,
                textValue = text,
                onTextValueChanged = viewModel::updateText,
                counterText = inputText,
                requester = focusRequester,
                onSendClicked = { viewModel.setDialogResult(CloseCause.SendClicked) },
                hint = resultText.orEmpty()
            )
        }

        // The key never changes, so focus is requested once when the content enters composition
        // and not on each recomposition.
        LaunchedEffect("focusRequester") { focusRequester.requestFocus() }
    }

    override fun onBackPressed(): Boolean {
        // Back does not dismiss the dialog directly; dismissal happens only when the view model
        // emits on resultEvents.
        viewModel.setDialogResult(CloseCause.BackClicked)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullscreenDialogTheme)
        // The system will not cancel the dialog by itself, so every exit passes through the view
        // model's result.
        isCancelable = false
    }

    override fun setup() {
        bindViewModel(viewModel, true)
        bindFlows()
    }

    override fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat) {
        // The top margin equals the status bar height, which keeps the full-screen content below
        // the status bar.
        view.setMargins(top = windowInsets.getStatusBarHeight())
    }

    companion object {
        const val TEXT_INPUT_DIALOG_RESULT_KEY = "TEXT_INPUT_DIALOG_RESULT_KEY"
        const val TEXT_INPUT_DIALOG_LISTENER_KEY = "TEXT_INPUT_DIALOG_LISTENER_KEY"
        private const val KEYBOARD_DEBOUNCE_MILLIS = 200L
    }
}
