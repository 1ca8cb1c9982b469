/*
 * Holds the opportunities screen's flows, reading its arguments from the saved state under the
 * args class's simple name.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class OpportunitiesFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<OpportunitiesViewState, OpportunitiesArgs>(savedStateHandle) {
    override val argsKey: String = simpleNameOf(OpportunitiesArgs::class)

    /**
     * Starts in Initialisation until a later state is emitted.
     */
    val screenState = MutableStateFlow<OpportunitiesScreenState>(OpportunitiesScreenState.Initialisation)

    var items: List<College>? = null

    /**
     * The view state wraps this same screenState flow, so anything emitted to screenState is what
     * the view observes.
     */
    override val viewState = OpportunitiesViewState(screenState)
}
