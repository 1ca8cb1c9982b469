/*
 * Previews the streak calendar in three states: seven skeleton cells, a pending week starting
 * today, and the sample last week from StreakDayItem.
 */
package com.prinelix.android.ui.common.widjets.streaks.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.models.streaks.StreakDay
import com.prinelix.android.models.streaks.StreakStatus
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.StreakDayItem
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.toDayItem
import kotlinx.collections.immutable.toImmutableList

internal class StreaksCalendarPreview() {
    @Preview
    @Composable
    operator fun ColumnScope.invoke() {
        val emptyItems = buildList {
            // Seven placeholders match the seven cells of a real week.
            repeat(7) { add(StreakDayItem.Skeleton) }
        }.toImmutableList()

        Calendar(modifier = Modifier.fillMaxWidth(), days = emptyItems)

        val pendingItems = buildList {
            // Dates run forward from the fixed today, so index 0 is the only today cell and the
            // other six are future days, all PENDING.
            for (dayOfWeek in 0..6) {
                add(
                    StreakDay(
                        isToday = dayOfWeek == 0,
                        date = StreakDayItem.today.plusDays(dayOfWeek.toLong()),
                        status = StreakStatus.PENDING,
                    ).toDayItem(),
                )
            }
        }.toImmutableList()
        Calendar(modifier = Modifier.fillMaxWidth(), days = pendingItems)

        // A past week ending today, mixing PASSED, FROZEN and LAST_DAY statuses.
        val items = StreakDayItem.getLastWeekItems()
        Calendar(
            modifier = Modifier.fillMaxWidth(),
            days = items,
        )
    }
}
