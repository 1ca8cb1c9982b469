/*
 * Converts the GraphQL Raffle fragment into the app's Raffle model. It maps the status enum,
 * builds a Prize for every listed prize and for the optional user prize, and passes the times,
 * counts and identifiers through unchanged.
 */
@file:JvmName("RaffleKt")

package com.prinelix.android.models.goals

import com.prinelix.android.graphQL.fragment.Raffle as GraphRaffle
import com.prinelix.android.graphQL.type.RaffleStatusEnum

fun GraphRaffle.toRaffle(): Raffle {
    // Any status outside the three matched constants falls to else and becomes null instead of
    // throwing.
    val status: Raffle.Status? = when (status) {
        RaffleStatusEnum.STARTED -> Raffle.Status.STARTED
        RaffleStatusEnum.PENDING -> Raffle.Status.PENDING
        RaffleStatusEnum.FINISHED -> Raffle.Status.FINISHED
        else -> null
    }

    // mapTo keeps the prize order and fills the mutable ArrayList that Raffle expects. An empty
    // source list gives an empty result.
    val prizes: ArrayList<Prize> = this.prizes.mapTo(arrayListOf()) { rafflePrize ->
        Prize(
            image = rafflePrize.image.src,
            primary = rafflePrize.primary,
            name = rafflePrize.name,
            count = rafflePrize.count
        )
    }

    // A missing user prize stays null. Otherwise its image is reduced to its url, the same way as
    // for the listed prizes.
    val userPrize: Prize? = userPrize?.let { rafflePrize ->
        Prize(
            image = rafflePrize.image.src,
            primary = rafflePrize.primary,
            name = rafflePrize.name,
            count = rafflePrize.count
        )
    }

    return Raffle(
        id = this.id,
        status = status,
        startTime = this.startTime,
        endTime = this.endTime,
        winnerAnnounceTime = this.winnerAnnounceTime,
        name = this.name,
        userTicketCount = this.userTicketCount,
        prizes = prizes,
        userPrize = userPrize,
    )
}
