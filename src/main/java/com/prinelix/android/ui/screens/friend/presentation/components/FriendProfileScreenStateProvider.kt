/*
 * Feeds Compose previews four FriendProfileScreenState values: the skeleton state, a friend with
 * visible statistics, a friend whose statistics the friend hid, and a friend with plain hidden
 * statistics. Every friend comes from FriendProfileScreenStateMock.mockFriend, so only the
 * statistics differ between them.
 */
package com.prinelix.android.ui.screens.friend.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.statistics.StudyDurationTopSegment
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState
import com.prinelix.android.ui.screens.friend.domain.dto.StatisticsState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem
import kotlinx.collections.immutable.toPersistentList

/**
 * Implementing PreviewParameterProvider lets a preview function take a FriendProfileScreenState
 * parameter and be rendered once for each supplied value.
 */
class FriendProfileScreenStateProvider : PreviewParameterProvider<FriendProfileScreenState> {

    /**
     * Because values is a getter, each read builds a new sequence and new state objects. The
     * visible-statistics friend has one tile of each kind: study duration, videos watched,
     * questions answered and duck challenge. That tile list is turned into a persistent list with
     * toPersistentList before it is stored.
     */
    override val values
        get() = sequenceOf(
            FriendProfileScreenState.Skeleton,
            FriendProfileScreenStateMock.mockFriend(
                statistics =
                StatisticsState.Statistics(
                    name = "Neque porro quisquam est qui dolorem ipsum quia dolor sit amet",
                    tiles =
                    listOf<StatisticsTileItem>(
                        StatisticsTileItem.StudyDuration(
                            segment = StudyDurationTopSegment.TOP_500,
                            hours = 10,
                            minutes = 20,
                            hoursFinish = 6,
                            minutesFinish = 22,
                        ),
                        StatisticsTileItem.VideosWatched(
                            percent = 34,
                            segment = PercentSegment.TOP_25,
                        ),
                        StatisticsTileItem.QuestionsAnswered(
                            percent = 34,
                            correctPercent = 55,
                            segment = PercentSegment.TOP_25,
                            name = "",
                            currentUserName = null,
                        ),
                        StatisticsTileItem.DuckChallenge(
                            rank = 2,
                            completed = true,
                        ),
                    ).toPersistentList(),
                ),
            ),
            FriendProfileScreenStateMock.mockFriend(
                statistics =
                StatisticsState.HiddenByFriend(
                    friendName = "Alex",
                ),
            ),
            FriendProfileScreenStateMock.mockFriend(
                statistics = StatisticsState.Hidden(),
            ),
        )
}
