/*
 * Holds a raffle's schedule, its name, the user's ticket count, its prize list and the user's own
 * prize if there is one.
 */
package com.prinelix.android.models.goals

import java.time.LocalDateTime

/**
 * status is null when the source status matches none of the three known values.
 */
data class Raffle(val id: String, val status: Status?, val startTime: LocalDateTime, val endTime: LocalDateTime, val winnerAnnounceTime: LocalDateTime, val name: String, val userTicketCount: Int, val prizes: ArrayList<Prize>, val userPrize: Prize?) {
    enum class Status {
        STARTED, PENDING, FINISHED,
    }
}
