/*
 * Describes the statistics section as shown tiles, hidden with a button, or hidden by the friend.
 */
package com.prinelix.android.ui.screens.friend.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem
import kotlinx.collections.immutable.PersistentList

@Immutable
sealed interface StatisticsState {

    data class Statistics(
        val friendName: String,
        val tileItems: PersistentList<StatisticsTileItem>
    ) : StatisticsState

    data class Hidden(
        val buttonState: ButtonState = ButtonState.ENABLED
    ) : StatisticsState

    data class HiddenByFriend(val friendName: String) : StatisticsState
}
