/*
 * Backs a text input dialog by keeping its state in TextInputFlows, which are built from the
 * SavedStateHandle. It seeds the field from the arguments and runs every edit through updateText.
 * updateText applies the maxSymbolCount length cap, then derives the remaining-character counter and
 * the send flag from the stored value. setDialogResult packages the current text with a close
 * cause and hands it both to resultEvents and to the previous screen.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.textInput.domain.dto.CloseCause
import com.prinelix.android.ui.dialogs.textInput.domain.dto.TextInputArgs
import com.prinelix.android.ui.dialogs.textInput.domain.dto.TextInputResult
import com.prinelix.android.ui.dialogs.textInput.domain.entity.TextInputDialogEntity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TextInputViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val keyboardController: IKeyboardController,
    val navigationController: INavigationController,
    resourceUtils: ResourceUtils
) : CommonFlowViewModel<TextInputViewState, TextInputFlows, TextInputArgs>(
    viewModelFlows = TextInputFlows(savedStateHandle)), TextInputContract.ViewModel {

    val dialogEntity = TextInputDialogEntity()

    init {
        val args = viewModelFlows.args
        // The cursor starts after the initial text, so "abc" gives selection 3. Missing args give
        // empty text with the cursor at 0. The seed also passes through the length cap.
        updateText(TextFieldValue(text = args?.initText ?: "", selection = TextRange(args?.initText?.length ?: 0)))
        viewModelFlows.resultFlow.value = viewModelFlows.args?.hint
    }

    fun updateText(text: TextFieldValue) {

        // The compare-and-set loop retries if the value changed between read and write. An edit
        // longer than maxSymbolCount is dropped rather than truncated: with maxSymbolCount = 5, a
        // six-character edit keeps the old value.
        while (true) {
            val old = viewModelFlows.inputValueFlow.value
            if (viewModelFlows.inputValueFlow.compareAndSet(
                    expect = old,
                    update = if (viewModelFlows.maxSymbolCount == -1 || text.annotatedString.text.length <= viewModelFlows.maxSymbolCount)
                        text
                    else old
                )
            ) break
        }

        // Remaining characters are shown only when a limit is set and the optional display threshold is reached
        while (true) {
            // With maxSymbolCount = 100 and maxSymbolCounterStart = 10, a length of 95 shows "5". A length of 80
            // leaves 20 remaining, which is above 10, so the counter is "".
            val old = viewModelFlows.textFlow.value
            if (viewModelFlows.textFlow.compareAndSet(
                    expect = old,
                    update =
                        if (viewModelFlows.maxSymbolCount != -1 && (viewModelFlows.maxSymbolCounterStart == -1 || viewModelFlows.maxSymbolCount - viewModelFlows.inputValueFlow.value.annotatedString.text.length <= viewModelFlows.maxSymbolCounterStart))
                            (viewModelFlows.maxSymbolCount - viewModelFlows.inputValueFlow.value.annotatedString.text.length).toString()
                        else
                            ""
                )
            ) break
        }

        // With minSymbolCount = 3, "ab" disables sending and "abc" enables it. The value -1 always
        // enables sending.
        viewModelFlows.sendEnabledFlow.value =
            viewModelFlows.minSymbolCount == -1 || viewModelFlows.inputValueFlow.value.annotatedString.text.length >= viewModelFlows.minSymbolCount
    }
    fun setDialogResult(cause: CloseCause) {
        launchWithContext{
            // The text is read when the coroutine runs, so it reflects the latest accepted edit.
            val result = TextInputResult(
                text = viewModelFlows.inputValueFlow.value.annotatedString.text,
                closeCause = cause
            )
            // The result reaches resultEvents collectors before it is written to the previous
            // screen's arguments.
            viewModelFlows.resultEvents.emit(result)
            navigationController.updatePreviousScreenArgs(result, "TEXT_INPUT_DIALOG_RESULT_KEY")
        }
    }
}
