/*
 * Tracks the day's ticket count, per-goal progress and an optional overall status.
 */
package com.prinelix.android.models.goals

data class UserDailyGoal(val dailyTicketCount: Int, val status: Status?, val goals: ArrayList<Goal>) {
    enum class Status {
        IN_PROGRESS, FULFILLED, NO_ACTIVE_RAFFLE,
    }
}
