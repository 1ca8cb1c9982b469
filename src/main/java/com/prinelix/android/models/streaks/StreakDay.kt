/*
 * One calendar day of a streak, with a flag for whether it is today and an optional status.
 */
package com.prinelix.android.models.streaks

import java.time.LocalDate

data class StreakDay(
    val isToday: Boolean,
    val date: LocalDate,
    val status: StreakStatus?
)
