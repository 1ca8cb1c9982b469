/*
 * Events the raffle result screen emits: back navigation, address filling and confirmation, and
 * data loading.
 */
package com.prinelix.android.ui.screens.goals.result.domain.dto

sealed interface RaffleResultUIEvent {
    data object NavigateBack : RaffleResultUIEvent
    data object OnFillAddressClicked : RaffleResultUIEvent
    data object AddressConfirmed : RaffleResultUIEvent

    data object LoadData : RaffleResultUIEvent
}
