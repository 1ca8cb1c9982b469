/*
 * Exposes the nullable raffle result state flow, which the view model fills after loading.
 */
package com.prinelix.android.ui.screens.goals.result.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState
import kotlinx.coroutines.flow.StateFlow

class RaffleResultViewState(
    val stateFlow: StateFlow<RaffleResultScreenState?>,
) : CommonViewState()
