/*
 * Binds the dream-university view state and arguments to a SavedStateHandle through
 * CommonViewModelFlows.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

class DreamUniversityFlows(
    savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<DreamUniversityViewState, DreamUniversityArgs>(
    savedStateHandle
) {
    /**
     * The key comes from the args class through simpleNameOf, not from a string literal, so the
     * args must be stored under that same derived key.
     */
    override val argsKey: String = simpleNameOf(DreamUniversityArgs::class)
    /**
     * Each instance starts from a new default view state.
     */
    override val viewState: DreamUniversityViewState = DreamUniversityViewState()
}
