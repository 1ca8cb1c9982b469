/*
 * Holds the skip and submit button states together as one value.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.domain.dto

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState

data class RateUsButtonsState(
    val skipButtonState: ButtonState,
    val submitButtonState: ButtonState
)
