/*
 * Defines the filter chips. Each entry ties a string resource title to the event kind it selects
 * and the chip colors it uses. UNKNOWN__ has no entry here.
 */
package com.prinelix.android.ui.screens.calendar.monthly.domain.dto

import androidx.annotation.StringRes
import com.prinelix.android.R
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.common.widjets.compose.ChipColors

enum class EventsFilterItem(
    @StringRes
    val title: Int,
    val eventType: CalendarEventKind,
    val chipColor: ChipColors,
) {
    TEST(R.string.title_filter_test, CalendarEventKind.TEST, ChipColors.activeChipColors),
    LIVE(R.string.title_filter_live, CalendarEventKind.LIVE, ChipColors.outlinedDisabledChipColors),
}
