/*
 * Hilt view model that builds its flows from the injected SavedStateHandle and reports one
 * analytics message when it is created.
 */
package com.prinelix.android.ui.dialogs.askAgainExplanation.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.dialogs.askAgainExplanation.data.dto.AskAgainExplanationArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class AskAgainExplanationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController
) : CommonFlowViewModel<AskAgainExplanationViewState, AskAgainExplanationFlows, AskAgainExplanationArgs>(
    AskAgainExplanationFlows(savedStateHandle)
) {
    init {
        // Runs once for each view model instance. If the args or their contentQuestionId are null,
        // an empty string is tracked instead.
        analyticsController.trackMessage(viewModelFlows.getArgs()?.contentQuestionId ?: "")
    }
}
