/*
 * The screen is either Empty, with nothing to show, or Student, which holds the display strings
 * and the state of the action button.
 */
package com.prinelix.android.ui.screens.studentByQr.domain.dto

import androidx.compose.runtime.Immutable

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState

/**
 * UI State for the QR Student friends request screen.
 */
@Immutable
sealed interface StudentByQrScreenState {

    data object Empty : StudentByQrScreenState

    /**
     * buttonState defaults to ENABLED, so callers pass it only to change the button's state.
     */
    data class Student(
        val avatarUrl: String,
        val name: String,
        val grade: String,
        val buttonState: ButtonState = ButtonState.ENABLED
    ) : StudentByQrScreenState
}
