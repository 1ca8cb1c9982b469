/*
 * Defines every user action and layout report the statistics screen sends upward as one sealed
 * type, so an exhaustive when over it must handle each case. The objects carry no data. The
 * classes carry a scroll-end flag, a statistic type, a friend id, or layout coordinates.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

import androidx.compose.ui.layout.LayoutCoordinates
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType

sealed interface StatisticsUIEvent {
    data object PulledToRefresh : StatisticsUIEvent

    data object AddFriendClicked : StatisticsUIEvent
    data object FindFriendsClicked : StatisticsUIEvent
    data object SeeAllFriendsClicked : StatisticsUIEvent
    data object DuckChallengeClicked : StatisticsUIEvent
    data object ShareProfileClicked : StatisticsUIEvent
    data object SettingsClicked : StatisticsUIEvent
    data object SemesterDigestButtonClicked : StatisticsUIEvent
    data object UserInteraction : StatisticsUIEvent
    data object SubscribeClicked : StatisticsUIEvent
    data object AvatarEditClicked : StatisticsUIEvent
    data object AvatarSelectorDismissed : StatisticsUIEvent
    data object BackClicked : StatisticsUIEvent

    data class Scroll(val isScrolledToEnd: Boolean) : StatisticsUIEvent
    data class InformationClicked(val type: StatisticType) : StatisticsUIEvent
    data class FriendClicked(val id: String) : StatisticsUIEvent
    data class TilesBlockPositioned(val coordinates: LayoutCoordinates) : StatisticsUIEvent
    /**
     * Reports where the target of one tutorial step was laid out, along with its Radius. The step
     * value identifies which target the coordinates belong to.
     */
    data class TutorialTargetLocated(
        val step: StatisticsTutorialStep,
        val coordinates: LayoutCoordinates,
        val radius: Radius
    ) : StatisticsUIEvent
}
