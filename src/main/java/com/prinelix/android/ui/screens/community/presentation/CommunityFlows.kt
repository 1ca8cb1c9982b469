/*
 * Holds the community screen's state, a flow that starts at the skeleton state and is exposed
 * through the view state, plus the three paging end cursors (friends, incoming and outgoing
 * requests), which start unset.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class CommunityFlows : CommonViewModelFlows<CommunityViewState, EmptyArgs>(null) {

    /**
     * Starting at Skeleton means the view state has a value before any data arrives.
     */
    val screenState = MutableStateFlow<CommunityScreenState>(CommunityScreenState.Skeleton)
    override val argsKey: String = simpleNameOf(EmptyArgs::class)
    override val viewState = CommunityViewState(screenState)

    var endCursor: String? = null
    var endIncomingCursor: String? = null
    var endOutgoingCursor: String? = null
}
