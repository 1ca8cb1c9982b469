/*
 * Describes the statistics screen as either a loading placeholder or loaded data, behind one
 * interface so the UI reads tiles, banners and community state the same way in both cases. The
 * Skeleton object supplies fixed placeholder lists and turns both banners off. Statistics carries
 * real values plus the header, which only it has.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed interface StatisticsScreenState {
    val isSkeleton: Boolean
    val tileItems: ImmutableList<StatisticsTileItem>
    val hasSubscriptionBanner: Boolean
    val hasSemesterDigestBanner: Boolean
    val communityState: StatisticsCommunityState?

    data object Skeleton : StatisticsScreenState {
        // Four placeholder tiles, built once and shared by every read of tileItems.
        private val skeletonTileItems = persistentListOf(
            StatisticsTileItem.Skeleton,
            StatisticsTileItem.Skeleton,
            StatisticsTileItem.Skeleton,
            StatisticsTileItem.Skeleton,
        )

        // Three friend placeholders and no new requests; unlike in Statistics, this community
        // state is never null.
        private val skeletonCommunityState = StatisticsCommunityState(
            friends = persistentListOf(
                StatisticsFriendItem.Skeleton,
                StatisticsFriendItem.Skeleton,
                StatisticsFriendItem.Skeleton
            ),
            hasNewRequests = false
        )

        override val isSkeleton: Boolean
            get() = true

        override val hasSubscriptionBanner: Boolean
            get() = false

        override val hasSemesterDigestBanner: Boolean
            get() = false

        override val communityState: StatisticsCommunityState
            get() = skeletonCommunityState

        override val tileItems: ImmutableList<StatisticsTileItem>
            get() = skeletonTileItems
    }

    data class Statistics(
        override val tileItems: ImmutableList<StatisticsTileItem>,
        val headerItem: StatisticsHeaderItem,
        override val hasSubscriptionBanner: Boolean,
        override val hasSemesterDigestBanner: Boolean,
        override val communityState: StatisticsCommunityState?,
    ) : StatisticsScreenState {
        override val isSkeleton: Boolean
            get() = false
    }
}
