/*
 * Models what the raffle result screen shows: a loading skeleton, a winner view with the prize and
 * an address state, or an empty result with an animation. Every state carries the raffle name, so
 * the title is available whatever the outcome.
 */
package com.prinelix.android.ui.screens.goals.result.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
sealed interface RaffleResultScreenState {
    val raffleName: String

    data class Skeleton(
        override val raffleName: String,
    ) : RaffleResultScreenState

    data class Winner(
        override val raffleName: String,
        val prizeImageUrl: String,
        val prizeName: String,
        val address: AddressState,
    ) : RaffleResultScreenState {
        /**
         * Tells apart three cases: no address given yet, address entry disabled, and a filled
         * address with a phone number.
         */
        @Immutable
        sealed interface AddressState

        data object EmptyAddress : AddressState

        data object DisabledAddress : AddressState

        data class Address(
            val value: String,
            val phoneNumber: String,
        ) : AddressState {
            companion object
        }

        companion object
    }

    data class Empty(
        override val raffleName: String,
        val animationUrl: String,
    ) : RaffleResultScreenState
}
