/*
 * Hilt-injected view model that passes its saved state handle to a new flows instance, which fills
 * the view state with the question text before the sheet reads it.
 */
package com.prinelix.android.ui.dialogs.automatedQuestion.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.dialogs.automatedQuestion.data.dto.AutomatedQuestionArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AutomatedQuestionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : CommonFlowViewModel<AutomatedQuestionViewState, AutomatedQuestionFlows, AutomatedQuestionArgs>(
    AutomatedQuestionFlows(savedStateHandle)
)
