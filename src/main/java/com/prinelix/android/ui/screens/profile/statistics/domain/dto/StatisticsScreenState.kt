/*
 * Models the statistics screen as either loaded data or a loading placeholder. Statistics carries
 * tiles, header, banner flags and an optional community state. Skeleton supplies fixed placeholder
 * lists of four tiles and three friends, so a layout can render before data arrives. isSkeleton
 * lets callers branch without checking types.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

sealed interface StatisticsScreenState {
    val isSkeleton: Boolean

    data class Statistics(
        val tileItems: ImmutableList<StatisticsTileItem>,
        val headerItem: StatisticsHeaderItem,
        val hasSubscriptionBanner: Boolean,
        val hasSemesterDigestBanner: Boolean,
        val communityState: StatisticsCommunityState?,
    ) : StatisticsScreenState {
        override val isSkeleton: Boolean
            get() = false
    }

    data object Skeleton : StatisticsScreenState {
        val skeletonTileItems: PersistentList<StatisticsTileItem.Skeleton> = persistentListOf(
            StatisticsTileItem.Skeleton,
            StatisticsTileItem.Skeleton,
            StatisticsTileItem.Skeleton,
            StatisticsTileItem.Skeleton,
        )
        override val isSkeleton: Boolean
            get() = true

        /**
         * hasNewRequests is false, so the placeholder never shows a new-request indicator.
         */
        val skeletonCommunityState = StatisticsCommunityState(
            friends = persistentListOf(
                StatisticsFriendItem.Skeleton,
                StatisticsFriendItem.Skeleton,
                StatisticsFriendItem.Skeleton,
            ),
            hasNewRequests = false,
        )
    }
}
