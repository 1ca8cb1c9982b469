/*
 * Holds the mutable flows behind the rate-us dialog. The rating, feedback text, button states and
 * two one-shot event streams are created here and exposed together as RateUsViewState, which the
 * dialog collects.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.presentation

import androidx.compose.ui.text.input.TextFieldValue

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.dialogs.rateUsDialog.domain.dto.RateUsButtonsState

import kotlinx.coroutines.flow.MutableStateFlow

class RateUsFlows : CommonViewModelFlows<RateUsViewState, EmptyArgs>(null) {
    /**
     * Zero matches the initial value the dialog collects the rating with.
     */
    val rating: MutableStateFlow<Int> = MutableStateFlow(0)
    val feedbackText: MutableStateFlow<TextFieldValue> = MutableStateFlow(TextFieldValue())
    val buttonsState: MutableStateFlow<RateUsButtonsState> =
        MutableStateFlow(RateUsButtonsState(ButtonState.ENABLED, ButtonState.ENABLED))

    /**
     * Each emission makes the dialog request an in-app review or hide the keyboard.
     */
    val reviewEvents: SingleEventFlow<Unit> = SingleEventFlow()
    val hideKeyboardEvents: SingleEventFlow<Unit> = SingleEventFlow()

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    /**
     * The view state holds these same flow instances, so updates to them reach the dialog.
     */
    override val viewState: RateUsViewState =
        RateUsViewState(
            rating = rating,
            feedbackText = feedbackText,
            buttonsState = buttonsState,
            reviewEvents = reviewEvents,
            hideKeyboardEvents = hideKeyboardEvents
        )
}
