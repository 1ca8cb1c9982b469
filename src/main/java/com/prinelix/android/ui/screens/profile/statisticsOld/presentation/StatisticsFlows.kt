/*
 * Holds the mutable state behind the old statistics screen and exposes it read-only through a
 * single StatisticsViewState. The screen starts in the Skeleton state. The view state reads
 * screenState, communityState and isSkeleton as the same objects held here, so writing to them
 * updates the view directly. The avatar flow comes from userFlow and emits null until the user,
 * its avatar image and its background colour are all present.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation

import androidx.compose.ui.geometry.Rect
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsFlowsDTO
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsScreenState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.entity.avatarStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class StatisticsFlows(
    val userFlow: StateFlow<User?>,
    val communityFlow: StateFlow<*>
) : CommonViewModelFlows<StatisticsViewState, EmptyArgs>(null) {
    var flowsDTO: StatisticsFlowsDTO? = null
    var bounds: Rect? = null
    val screenState: MutableStateFlow<StatisticsScreenState> = MutableStateFlow(
        value = StatisticsScreenState.Skeleton
    )
    val mapState: MutableStateFlow<Map<Any, Any>> = MutableStateFlow(
        value = emptyMap()
    )
    val communityState: MutableStateFlow<Any?> = MutableStateFlow(
        value = null
    )
    val extraState: MutableStateFlow<Any?> = MutableStateFlow(
        value = null
    )
    val isSkeleton: MutableStateFlow<Boolean> = MutableStateFlow(
        value = false
    )

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    /**
     * It is built once at construction from the fields above, so those fields must be initialised
     * first. mapState, extraState, flowsDTO and bounds are not passed into it.
     */
    override val viewState: StatisticsViewState = StatisticsViewState(
        screenState = screenState,
        communityFlow = communityFlow,
        communityState = communityState,
        avatarFlow = avatarStateFlow(userFlow),
        isSkeleton = isSkeleton
    )
}
