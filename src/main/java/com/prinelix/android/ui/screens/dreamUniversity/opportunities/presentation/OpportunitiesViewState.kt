/*
 * Wraps the opportunities screen state as a read-only StateFlow for the UI, on top of the common
 * view state type.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesScreenState
import kotlinx.coroutines.flow.StateFlow

class OpportunitiesViewState(val screenState: StateFlow<OpportunitiesScreenState>) : CommonViewState()
