/*
 * Bundles the screen's one-shot event flow with state flows for the problem text and submit
 * enablement, for the UI to collect.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.StateFlow

class ReportProblemViewState(
    val events: SingleEventFlow<Unit>,
    val problemText: StateFlow<TextFieldValue>,
    val isSubmitEnabled: StateFlow<Boolean>,
) : CommonViewState() {
    companion object
}
