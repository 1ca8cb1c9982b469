/*
 * Screen state for streaks: a week of day items plus streak and freeze summaries, where null
 * summaries or Skeleton days mean data is still loading.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.dto

import com.prinelix.android.ui.common.widjets.streaks.domain.dto.StreakDayItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class StreaksScreenState(
    val days: ImmutableList<StreakDayItem>,
    val streakState: StreakStateItem?,
    val freezeState: StreakFreezeItem?,
) {

    /**
     * Loading while either summary is null; otherwise only while a Skeleton remains in days, so an
     * empty list counts as loaded.
     */
    fun isLoading(): Boolean = when {
        streakState == null || freezeState == null -> true
        days.isEmpty() -> false
        else -> days.any { it is StreakDayItem.Skeleton }
    }

    companion object {

        /**
         * Seven Skeleton days with null summaries, so isLoading() stays true until real data
         * replaces this state.
         */
        fun createSkeletonState(): StreaksScreenState = StreaksScreenState(
            days = List(7) { StreakDayItem.Skeleton }.toImmutableList(),
            streakState = null,
            freezeState = null,
        )
    }
}
