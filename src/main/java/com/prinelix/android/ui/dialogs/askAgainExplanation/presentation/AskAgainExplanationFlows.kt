/*
 * Gives the common flow base class a saved-state key and an initial view state for these dialog
 * arguments.
 */
package com.prinelix.android.ui.dialogs.askAgainExplanation.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.askAgainExplanation.data.dto.AskAgainExplanationArgs

class AskAgainExplanationFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<AskAgainExplanationViewState, AskAgainExplanationArgs>(savedStateHandle) {

    private val argsTypeName = simpleNameOf(AskAgainExplanationArgs::class)
    /**
     * Returns the name computed once above, so every read yields the same key.
     */
    override val argsKey: String get() = argsTypeName
    override val viewState = AskAgainExplanationViewState()
}
