/*
 * Holds one shared composable lambda that draws a CurrentStreak for every StreakStatus entry, each
 * with its own sample count. Previews reuse it instead of rebuilding the samples.
 */
package com.prinelix.android.ui.common.widjets.streaks.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.models.streaks.StreakStatus
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.CurrentStreakItem

internal object CurrentStreakSingletons {
    val currentStreakLambda: @Composable ColumnScope.() -> Unit = {
        for (status in StreakStatus.entries) {
            CurrentStreak(
                CurrentStreakItem.Streak(
                    count = when (status) {
                        StreakStatus.FROZEN -> 65
                        StreakStatus.LAST_DAY -> 987
                        StreakStatus.PASSED -> 1234
                        StreakStatus.PENDING -> 0
                    },
                    status = status,
                ),
                onClick = {},
            )
        }
    }
}
