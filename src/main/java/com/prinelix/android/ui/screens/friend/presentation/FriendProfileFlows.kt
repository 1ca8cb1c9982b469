/*
 * Mutable state behind the friend profile screen. The screen flow starts at Skeleton and the
 * tooltip flow at FriendProfileTooltipState(true). The view state wraps these same two flow
 * instances, so any value written here reaches its collectors directly.
 */
package com.prinelix.android.ui.screens.friend.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.community.friends.Friend
import com.prinelix.android.models.statistics.StatisticsDTO
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileArgs
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileTooltipState
import kotlinx.coroutines.flow.MutableStateFlow

class FriendProfileFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<FriendProfileViewState, FriendProfileArgs>(savedStateHandle) {

    /**
     * Plain vars rather than flows: assigning friend or statistics notifies no collector, so the
     * UI changes only when screenState itself is updated.
     */
    var friend: Friend? = null
    var statistics: StatisticsDTO? = null

    val screenState = MutableStateFlow<FriendProfileScreenState>(FriendProfileScreenState.Skeleton)
    val tooltipState = MutableStateFlow<FriendProfileTooltipState>(FriendProfileTooltipState(true))

    /**
     * Derived from the args class name rather than typed by hand, so it stays in step with
     * FriendProfileArgs.
     */
    override val argsKey: String = simpleNameOf(FriendProfileArgs::class)
    override val viewState =
        FriendProfileViewState(
            screenState = screenState,
            tooltipState = tooltipState
        )
}
