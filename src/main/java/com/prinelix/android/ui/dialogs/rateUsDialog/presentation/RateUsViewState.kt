/*
 * State of the rate-us dialog: the chosen rating, the feedback text, the state of its buttons, and
 * the one-shot events that open the store review and hide the keyboard.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.presentation

import androidx.compose.ui.text.input.TextFieldValue
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.rateUsDialog.domain.dto.RateUsButtonsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class RateUsViewState(
    val rating: Flow<Int>,
    val feedbackText: StateFlow<TextFieldValue>,
    val buttonsState: StateFlow<RateUsButtonsState>,
    val reviewEvents: Flow<Unit>,
    val hideKeyboardEvents: Flow<Unit>,
) : CommonViewState()
