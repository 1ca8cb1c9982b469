/*
 * Holds the dream university screen's state for its view model. One MutableStateFlow of
 * universities, starting as an empty persistent list, is shared by the view model and the view
 * state. Writes to stateFlow therefore reach the screen through viewState without copying.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.dreamUniversity.University
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class DreamUniversityMainFlows(
    savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<DreamUniversityMainViewState, EmptyArgs>(
    savedStateHandle,
) {
    /**
     * The args key is the simple name of EmptyArgs.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    val stateFlow: MutableStateFlow<ImmutableList<University>> =
        MutableStateFlow(persistentListOf())

    /**
     * Built once per flows instance and wraps the same stateFlow object, so every viewState
     * read returns the one state the screen is already collecting.
     */
    override val viewState = DreamUniversityMainViewState(stateFlow = stateFlow)
}
