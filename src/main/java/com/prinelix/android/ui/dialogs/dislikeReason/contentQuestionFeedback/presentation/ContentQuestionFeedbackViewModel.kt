/*
 * Collects the reasons a user picks to give feedback on a content question's answer, and submits
 * them. Its flows are built from the SavedStateHandle and handed to DislikeReasonViewModel. When
 * the base class calls submitReasons, a coroutine runs sendFeedback. sendFeedback sends the
 * selected reasons through the interactor, passes the returned answer to the content-question
 * controller, logs analytics, posts a null result and navigates up.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.contentQuestion.ContentQuestionFeedback
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.dto.ContentQuestionFeedbackArgs
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.entity.ContentQuestionFeedbackEntity
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.interactor.ContentQuestionFeedbackInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class ContentQuestionFeedbackViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    private val contentQuestionController: IContentQuestionController,
    @AmplitudeAnalyticsClient private val analyticController: IAnalyticsController,
    private val resourceUtils: ResourceUtils,
    private val feedbackInteractor: ContentQuestionFeedbackInteractor
) : DislikeReasonViewModel<ContentQuestionFeedback, ContentQuestionFeedbackViewState, ContentQuestionFeedbackFlows,
    ContentQuestionFeedbackArgs>(context, ContentQuestionFeedbackFlows(savedStateHandle)) {

    init {
        // Registers the interactor with the base class in init, so this is done before any
        // submitReasons call.
        addInteractor(feedbackInteractor)
    }

    private suspend fun sendFeedback(questionId: String) {
        // The selection is read once, so the request and the analytics event use the same list
        // even if the selection changes during the call.
        val reasons = viewModelFlows.selectedReasons.value
        // An inactive subscription shows an info error and reloads the app to the inbox
        val errorResponseCallback = object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                // Only SUBSCRIPTION_NOT_ACTIVE is handled here, and returning true marks it as
                // handled. A null error or any other type returns false.
                if (error?.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
                    onApiError(
                        ApiError(
                            type = ApiErrorType.INFO,
                            message = resourceUtils.getStringById(R.string.errors_subscription_not_active)
                        )
                    )
                    // Resets navigation and reloads with only the inbox endpoint, after the info
                    // error is shown.
                    globalCallback.get().onGlobalAction(GlobalAction.ResetAndReload(listOf(NavEndpoint.INBOX)))
                    return true
                }
                return false
            }
        }
        val updatedAnswer = feedbackInteractor.sendQuestionAnswerFeedback(questionId, reasons, errorResponseCallback)
        // The updated answer returned by the interactor goes to the controller before tracking, so
        // that state is updated even though the event is logged afterwards.
        contentQuestionController.submitAnswer(updatedAnswer)
        analyticController.trackMultiSelect(
            questionId,
            reasons.map { resourceUtils.getStringById(with(ContentQuestionFeedbackEntity) { it.getTitleResId() }) }.toTypedArray(),
            null
        )
        // Posts a null result before closing with navigateUp.
        submitResult(null)
        navigationController.value.navigateBack()
    }

    /**
     * Returns null when the args or their contentId are missing.
     */
    override fun getContentId(): String? =
        viewModelFlows.args?.contentId?.id

    override fun syncLessonContentState() {
        super.syncLessonContentState()
        // Logs an empty string when the args, the question, the answer or its id is null.
        analyticController.trackTutorialStep(viewModelFlows.args?.contentQuestion?.answer?.id.orEmpty())
    }

    override fun submitReasons() {
        launchWithContext {
            // The answer id is used as the question id, so a missing answer sends an empty id.
            sendFeedback(viewModelFlows.args?.contentQuestion?.answer?.id.orEmpty())
        }
    }
}
