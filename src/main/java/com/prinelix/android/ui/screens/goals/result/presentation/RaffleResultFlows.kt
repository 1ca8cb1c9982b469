/*
 * Holds the Raffle Result screen's state in a single MutableStateFlow seeded from saved-state
 * arguments, and exposes it to the UI through RaffleResultViewState.
 */
package com.prinelix.android.ui.screens.goals.result.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultArgs
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class RaffleResultFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<RaffleResultViewState, RaffleResultArgs>(savedStateHandle) {

    override val argsKey: String = simpleNameOf(RaffleResultArgs::class)

    /**
     * Starts as Skeleton so a placeholder renders before any data arrives; when args is null, the
     * raffle name falls back to an empty string.
     */
    val stateFlow = MutableStateFlow<RaffleResultScreenState>(RaffleResultScreenState.Skeleton(raffleName = args?.raffleName ?: ""))

    /**
     * Wraps the same stateFlow instance, so writes to stateFlow reach every collector of
     * viewState.
     */
    override val viewState: RaffleResultViewState = RaffleResultViewState(stateFlow)
}
