/*
 * Immutable data for a bottom sheet: a boolean flag plus an immutable list of streak day items.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.dto

import com.prinelix.android.ui.common.widjets.streaks.domain.dto.StreakDayItem
import kotlinx.collections.immutable.ImmutableList

data class FreezeUsedBottomSheetState(
    val isLastFreezeUsed: Boolean,
    val days: ImmutableList<StreakDayItem>,
)
