/*
 * Maps a model StreakDay to a UI Day item. It formats the date as a short week-day string and
 * replaces a null status with PASSED.
 */
package com.prinelix.android.ui.common.widjets.streaks.domain.dto

import com.prinelix.android.models.streaks.StreakDay
import com.prinelix.android.models.streaks.StreakStatus
import com.prinelix.android.ui.common.widjets.streaks.domain.entity.StreakDayItemEntity

fun StreakDay.toDayItem(): StreakDayItem.Day {
    return StreakDayItem.Day(
        weekDay = StreakDayItemEntity.formatWeekDay(date),
        status = status ?: StreakStatus.PASSED,
        isToday = isToday,
    )
}
