/*
 * Holds the friend row items in an immutable list, plus a flag for new requests.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.dto

import kotlinx.collections.immutable.ImmutableList

data class StatisticsCommunityState(
    val friends: ImmutableList<StatisticsFriendItem>,
    val hasNewRequests: Boolean,
)
