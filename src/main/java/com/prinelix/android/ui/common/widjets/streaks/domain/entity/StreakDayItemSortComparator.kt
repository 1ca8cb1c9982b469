/*
 * Orders StreakDay values by date, earliest first, so a streak's days can be sorted.
 */
package com.prinelix.android.ui.common.widjets.streaks.domain.entity

import com.prinelix.android.models.streaks.StreakDay

internal class StreakDayItemSortComparator : Comparator<StreakDay> {

    override fun compare(day1: StreakDay, day2: StreakDay): Int {
        return compareValues(day1.date, day2.date)
    }
}
