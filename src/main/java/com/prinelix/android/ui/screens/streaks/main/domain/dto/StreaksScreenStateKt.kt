/*
 * Builds a seven-slot screen state from Streaks: server days are sorted by date and mapped in
 * order, and empty slots are filled with PENDING days whose week-day names run on from an anchor
 * date.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.dto

import com.prinelix.android.models.streaks.StreakStatus
import com.prinelix.android.models.streaks.Streaks
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.StreakDayItem
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.toDayItem
import com.prinelix.android.ui.common.widjets.streaks.domain.entity.StreakDayItemEntity
import java.time.LocalDate
import kotlinx.collections.immutable.toImmutableList

fun Streaks.toScreenState(): StreaksScreenState {
    val items = mutableListOf<StreakDayItem>()
    // Sorting makes slot index follow date order; any days past the seventh are dropped.
    val days = days.sortedBy { it.date }
    var date = LocalDate.now()
    repeat(7) {
        val day = days.getOrNull(it)
        if (day == null) {
            // Days missing from the server data continue after the last known one
            if (items.isNotEmpty()) {
                // With no server days, the first filler keeps the anchor date, so an empty list
                // yields today through today plus six.
                date = date.plusDays(1)
            }
            val dayItem = StreakDayItemEntity.formatWeekDay(date)
            items.add(StreakDayItem.Day(isToday = false, weekDay = dayItem, status = StreakStatus.PENDING))
        } else {
            items.add(day.toDayItem())
            // Only the today entry moves the anchor; if none is flagged, fillers count on from
            // LocalDate.now() rather than from the latest date.
            if (day.isToday) {
                date = day.date
            }
        }
    }

    return StreaksScreenState(
        days = items.toImmutableList(),
        streakState = StreakStateItem(
            currentStreakCount = currentStreak.count,
            bestStreakCount = bestStreakCount,
        ),
        freezeState = StreakFreezeItem(
            freezeCount = freezeCount,
            hasActiveStreak = currentStreak.count > 0,
        ),
    )
}
