/*
 * Wraps the community screen state flow in the shared view state type for observers.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState
import kotlinx.coroutines.flow.StateFlow

class CommunityViewState(
	val stateFlow: StateFlow<CommunityScreenState>,
) : CommonViewState()
