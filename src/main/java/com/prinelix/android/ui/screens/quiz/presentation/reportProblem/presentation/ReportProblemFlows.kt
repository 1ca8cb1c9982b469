/*
 * Holds the mutable flows behind the report-problem screen: the typed text, a submitting flag, a
 * one-shot event stream and a cached state passed in from outside. The first three are wrapped
 * into the view state the UI reads.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto.ReportProblemArgs
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto.ReportProblemUIEvent
import kotlinx.coroutines.flow.MutableStateFlow

class ReportProblemFlows(
    savedStateHandle: SavedStateHandle,
    cachedReportProblemFlow: MutableStateFlow<String?>
) : CommonViewModelFlows<ReportProblemViewState, ReportProblemArgs>(savedStateHandle) {
    val textFlow = MutableStateFlow(TextFieldValue())
    val submittingFlow = MutableStateFlow(false)
    val cachedFlow = cachedReportProblemFlow

    val eventFlow: SingleEventFlow<Unit> = SingleEventFlow()

    /**
     * It is built from the same flow instances, so writes to textFlow or submittingFlow show up in
     * this view state.
     */
    override val viewState = ReportProblemViewState(eventFlow, textFlow, submittingFlow)

    override val argsKey: String = simpleNameOf(ReportProblemArgs::class)

    companion object
}
