/*
 * Builds the question sheet's view state from arguments held in the saved state handle. The flow
 * is named after the argument class.
 */
package com.prinelix.android.ui.dialogs.automatedQuestion.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.automatedQuestion.data.dto.AutomatedQuestionArgs

class AutomatedQuestionFlows(
    stateHandle: SavedStateHandle
) : CommonViewModelFlows<AutomatedQuestionViewState, AutomatedQuestionArgs>(stateHandle) {

    override val argsKey: String = simpleNameOf(AutomatedQuestionArgs::class)
    override val viewState = AutomatedQuestionViewState().apply {
        // The empty-string fallback means the lateinit text is always set once this state exists.
        questionText = getArgs()?.questionText ?: ""
    }
}
