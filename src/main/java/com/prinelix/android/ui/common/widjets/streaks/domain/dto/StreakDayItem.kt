/*
 * Models one calendar cell as either a formatted day, with its status and a today flag, or a
 * skeleton placeholder. The companion builds a seven-day sample that ends at a fixed today rather
 * than the clock. Each day passes through toDayItem, so its week-day text and status fallback
 * match real data.
 */
package com.prinelix.android.ui.common.widjets.streaks.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.streaks.StreakDay
import com.prinelix.android.models.streaks.StreakStatus
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.time.LocalDate
import java.time.Month

@Immutable
sealed interface StreakDayItem {

    data class Day(
        val isToday: Boolean,
        val weekDay: String,
        val status: StreakStatus,
    ) : StreakDayItem

    data object Skeleton : StreakDayItem

    companion object {
        val today: LocalDate = LocalDate.of(2024, Month.FEBRUARY, 23)

        fun getLastWeekItems(): ImmutableList<StreakDayItem> {
            val lastWeekItems = ArrayList<StreakDayItem>()
            // Starting six days back makes indexes 0 through 6 cover seven consecutive days, with
            // index 6 landing on today.
            val startDate = today.minusDays(6)

            for (index in 0..6) {
                // Index 6 is today and LAST_DAY, indexes 1 and 2 are FROZEN, and indexes 0, 3, 4
                // and 5 are PASSED.
                lastWeekItems.add(
                    StreakDay(
                        isToday = index == 6,
                        date = startDate.plusDays(index.toLong()),
                        status = when (index) {
                            6 -> StreakStatus.LAST_DAY
                            in 1..2 -> StreakStatus.FROZEN
                            else -> StreakStatus.PASSED
                        }
                    ).toDayItem()
                )
            }

            return lastWeekItems.toImmutableList()
        }
    }
}
