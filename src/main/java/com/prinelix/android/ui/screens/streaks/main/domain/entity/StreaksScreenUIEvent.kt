/*
 * Closed set of streaks-screen events: going back, dismissing the sheet, and opening an FAQ entry
 * by number.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.entity

sealed interface StreaksScreenUIEvent {

    data object NavigateBack : StreaksScreenUIEvent

    data object FreezeUsedBottomSheetDismissed : StreaksScreenUIEvent

    data class FaqOpened(val number: Int) : StreaksScreenUIEvent
}
