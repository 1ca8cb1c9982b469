/*
 * Holds the state flows behind the statistics screen and bundles them into the StatisticsViewState
 * that the base class exposes. The screen starts in the Skeleton state with loading off. The
 * avatar flow is derived from userFlow, and secondaryFlow is passed through unchanged.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsFlowsDTO
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsScreenState
import com.prinelix.android.ui.screens.profile.statistics.domain.entity.avatarStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StatisticsFlows(
    val userFlow: StateFlow<User?>,
    val secondaryFlow: StateFlow<*>
) : CommonViewModelFlows<StatisticsViewState, EmptyArgs>(null) {
    override val argsKey = simpleNameOf(EmptyArgs::class)
    /**
     * Because it is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flowsDto : StatisticsFlowsDTO

    internal val screenState = MutableStateFlow<StatisticsScreenState>(StatisticsScreenState.Skeleton)
    internal val mapState    = MutableStateFlow(mapOf<Int, Any?>())
    internal val selectedState = MutableStateFlow(null)
    internal val errorState = MutableStateFlow(null)
    private val loadingFlow = MutableStateFlow(false)

    /**
     * The private mutable flows are handed over typed as StateFlow, so code that reads the view
     * state cannot set their values through it.
     */
    override val viewState = StatisticsViewState(
        screenState = screenState, secondaryFlow = secondaryFlow, selectedState = selectedState,
        avatarStateFlow = avatarStateFlow(userFlow), loadingFlow = loadingFlow,
    )
}
