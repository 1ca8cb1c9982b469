/*
 * Renders one study duration tile for each StudyDurationTopSegment, with fixed time values and a
 * toggle that does nothing.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.models.statistics.StudyDurationTopSegment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem

/**
 * reversed() only flips the order of tiles in the column. TIME_TO_STUDY shows 0 h 0 min, every
 * other segment shows 8 h 43 min, and all tiles share the finish values of 6 h 22 min.
 */
internal val studyDurationTileLambda: @Composable ColumnScope.() -> Unit = {
    StudyDurationTopSegment.entries.reversed().forEach { segment ->
        FriendStatisticsTile(
            item =
            StatisticsTileItem.StudyDuration(
                segment = segment,
                hours = if (segment == StudyDurationTopSegment.TIME_TO_STUDY) 0 else 8,
                minutes = if (segment != StudyDurationTopSegment.TIME_TO_STUDY) 43 else 0,
                hoursFinish = 6,
                minutesFinish = 22,
            ),
            onUIEvent = {},
        )
    }
}
