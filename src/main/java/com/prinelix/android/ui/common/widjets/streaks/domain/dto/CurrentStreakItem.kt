/*
 * Models the current-streak display state as either a loaded streak, with a count and an optional
 * status, or a skeleton placeholder. isSkeleton tells the two apart without a type check.
 */
package com.prinelix.android.ui.common.widjets.streaks.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.streaks.StreakStatus

@Immutable
sealed interface CurrentStreakItem {
    val isSkeleton: Boolean

    data class Streak(
        val count: Int,
        val status: StreakStatus?,
    ) : CurrentStreakItem {

        override val isSkeleton: Boolean get() = false
    }

    data object Skeleton : CurrentStreakItem {

        override val isSkeleton: Boolean get() = true
    }
}
