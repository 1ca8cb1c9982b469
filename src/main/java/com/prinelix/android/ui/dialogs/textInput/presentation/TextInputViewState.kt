/*
 * State of the text input dialog: the edited field value, its plain text, the last result text,
 * whether sending is enabled, and the one-shot results the dialog reacts to.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation

import androidx.compose.ui.text.input.TextFieldValue
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.textInput.domain.dto.TextInputResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class TextInputViewState(
    val inputValueFlow: StateFlow<TextFieldValue>,
    val inputTextFlow: StateFlow<String>,
    val resultFlow: StateFlow<String?>,
    val sendEnabledFlow: StateFlow<Boolean>,
    val resultEvents: Flow<TextInputResult>,
) : CommonViewState()
