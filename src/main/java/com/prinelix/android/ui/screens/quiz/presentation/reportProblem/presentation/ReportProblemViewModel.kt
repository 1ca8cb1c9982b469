/*
 * Drives a screen where the user writes and submits a problem report about a quiz question. UI
 * events enter through handleEvent and are routed to a text update, a submission or a close. All
 * three read and write the shared flows held in viewModelFlows. Edited text sets both the text
 * flow and whether submit is enabled, while an unsent draft is kept in a cached flow and restored
 * on the next open. Submitting and closing both end in goBack, which emits a screen event before
 * navigating away.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.models.quiz.QuestionSource
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto.ReportProblemArgs
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto.ReportProblemUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.interactor.ReportProblemInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class ReportProblemViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val interactor: ReportProblemInteractor,
    private val navigationController: INavigationController,
    private val notificationController: INotificationController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    cacheController: ICacheController
) : CommonFlowViewModel<ReportProblemViewState, ReportProblemFlows, ReportProblemArgs>(
    ReportProblemFlows(
        savedStateHandle = savedStateHandle,
        cachedReportProblemFlow = cacheController.observe(CacheKey.QUIZ_REPORT_PROBLEM, "QUIZ_REPORT_PROBLEM")
    )
) {
    init {
        addInteractors(interactor)
        viewModelFlows.let {
            // A draft cached by an earlier close is restored through updateProblemText, so submit
            // enablement is recomputed too; for example, a cached 45-character draft opens with
            // submit already enabled.
            val initialText = it.cachedFlow.value
            if (initialText?.isNotEmpty() == true) {
                updateProblemText(it.textFlow.value.copy(text = initialText))
            }
        }
    }

    private suspend fun goBack() {
        // The event is emitted first and navigation then waits 300 ms, so collectors receive the
        // event while this screen is still shown.
        viewModelFlows.eventFlow.emitEvent()
        delay(300)
        navigationController.navigateBack()
    }

    private fun onClose() {
        val text = viewModelFlows.textFlow.value.annotatedString.text
        // Empty text leaves any earlier cached draft untouched.
        if (text.isNotEmpty()) {
            viewModelFlows.cachedFlow.value = text
        }
        launchWithContext {
            goBack()
        }
    }

    private fun updateProblemText(value: TextFieldValue) {
        viewModelFlows.textFlow.value = value
        val length = value.annotatedString.text.length
        // Submitting is allowed for 30 to 300 characters
        viewModelFlows.submittingFlow.value =
            length in 30 until 301
    }

    fun handleEvent(event: ReportProblemUIEvent) {
        when (event) {
            is ReportProblemUIEvent.onProblemTextChanged -> updateProblemText(event.value)
            is ReportProblemUIEvent.onSubmit, -> {
                launchWithContext {
                    // The draft is cleared before sending, and init restores only a non-empty
                    // cache, so the next open starts blank.
                    viewModelFlows.cachedFlow.value = ""
                    interactor.reportProblem(viewModelFlows.args?.questionPassingId?: "",
                        viewModelFlows.args?.questionSource?: QuestionSource.UNKNOWN,
                        viewModelFlows.textFlow.value.annotatedString.text)
                    analyticsController.trackSelectionChange(
                        questionId = viewModelFlows.args?.questionPassingId?: "",
                        problemText = viewModelFlows.textFlow.value.annotatedString.text,
                    )
                    goBack()
                    // The snackbar is shown only after the back navigation has been requested.
                    notificationController.showPositiveSnackbarRes(R.string.report_problem_success_notification)
                }
            }

            is ReportProblemUIEvent.onClose, is ReportProblemUIEvent.onCancel -> onClose()
        }
    }
}
