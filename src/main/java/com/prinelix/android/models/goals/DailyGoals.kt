/*
 * Bundles the user's daily goal progress with an active and a previous raffle, either of which may
 * be absent.
 */
package com.prinelix.android.models.goals

data class DailyGoals(val hasNewNotification: Boolean, val userDailyGoal: UserDailyGoal, val activeRaffle: Raffle?, val previousRaffle: Raffle?)
