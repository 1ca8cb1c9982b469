/*
 * The toolbar shows either only a logo or back and close controls, and close is shown by default.
 */
package com.prinelix.android.ui.screens.uulaFuture.domain.dto

sealed interface UulaFutureToolbarState {

    data object Logo: UulaFutureToolbarState

    data class Controls(
        val showBack: Boolean,
        val showClose: Boolean = true
    ): UulaFutureToolbarState
}
