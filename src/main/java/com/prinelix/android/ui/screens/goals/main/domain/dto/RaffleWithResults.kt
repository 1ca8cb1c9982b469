/*
 * Goals top banner for a raffle, carrying its title, ticket count and id.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

data class RaffleWithResults(
    val title: String,
    val ticketsCount: Int,
    val id: String,
) : GoalsTopBanner {
    companion object
}
