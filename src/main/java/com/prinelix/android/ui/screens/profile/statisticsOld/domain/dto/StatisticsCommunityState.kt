/*
 * Holds the community block's friend items and whether new requests are pending.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto

import kotlinx.collections.immutable.ImmutableList

data class StatisticsCommunityState(
    val friends: ImmutableList<StatisticsFriendItem>,
    val hasNewRequests: Boolean,
)
