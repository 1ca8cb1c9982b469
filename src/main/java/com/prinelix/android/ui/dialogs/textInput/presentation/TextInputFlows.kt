/*
 * Holds the mutable flows behind the text input dialog and passes them to TextInputViewState,
 * which the dialog reads from. The base class reads TextInputArgs from the SavedStateHandle under
 * argsKey, and the symbol limits are taken from those args.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.textInput.domain.dto.TextInputArgs
import com.prinelix.android.ui.dialogs.textInput.domain.dto.TextInputResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class TextInputFlows(savedStateHandle: SavedStateHandle) : CommonViewModelFlows<TextInputViewState, TextInputArgs>(savedStateHandle) {
    val inputValueFlow = MutableStateFlow(TextFieldValue())
    val resultFlow = MutableStateFlow<String?>(null)
    val textFlow = MutableStateFlow("")
    val sendEnabledFlow = MutableStateFlow(false)
    /**
     * This flow has no replay, so a result emitted while nothing is collecting it is not delivered
     * later.
     */
    val resultEvents = MutableSharedFlow<TextInputResult>()
    override val argsKey: String = simpleNameOf(TextInputArgs::class)
    override val viewState = TextInputViewState(
        inputValueFlow = inputValueFlow,
        inputTextFlow = textFlow,
        resultFlow = resultFlow,
        sendEnabledFlow = sendEnabledFlow,
        resultEvents = resultEvents
    )

    /**
     * Each limit is -1 when no args are stored, for example maxSymbolCount = -1 when args is null.
     */
    val maxSymbolCount: Int = args?.maxSymbolCount ?: -1
    val maxSymbolCounterStart: Int = args?.maxSymbolCounterStart ?: -1
    val minSymbolCount: Int = args?.minSymbolCount ?: -1
}
