/*
 * Drives the dislike-feedback dialog for an open-answer AI question. The shared
 * DislikeReasonViewModel handles selection and the dialog plumbing, while this class adds the
 * input lock, the Other flag and the submit path. submitReasons runs sendFeedback inside
 * withLoading, which locks input and sends the chosen reasons and optional text through the
 * interactor. It then records analytics, reports the result, navigates back and shows a success
 * snackbar. A network error unlocks input, and a lapsed subscription also shows an info message
 * and resets navigation to the inbox.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.lesson.quiz.OpenResponseAiFeedbackReason
import com.prinelix.android.models.quiz.QuestionSource
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.dto.OpenAiQuestionFeedbackArgs
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.entity.OpenAiQuestionFeedbackEntity
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.interactor.OpenAiQuestionFeedbackInteractor

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
@Instrumented
class OpenAiQuestionFeedbackViewModel @Inject constructor(
    @param:ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    private val resourceUtils: ResourceUtils,
    private val interactor: OpenAiQuestionFeedbackInteractor,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val notificationController: INotificationController,
) : DislikeReasonViewModel<OpenResponseAiFeedbackReason, OpenAiQuestionFeedbackViewState, OpenAiQuestionFeedbackFlows, OpenAiQuestionFeedbackArgs>(
    context = context,
    viewModelFlows = OpenAiQuestionFeedbackFlows(savedStateHandle)
) {

    init {
        addInteractor(interactor)
    }

    /**
     * Returns null when no args were found.
     */
    override fun getContentId(): String? = viewModelFlows.args?.quizPassingQuestionId

    override fun toggleReason(reason: OpenResponseAiFeedbackReason) {
        // Toggles are ignored while a submit is running, so the selection cannot change under the
        // request.
        if (!viewModelFlows.isInputEnabled.value) return

        super.toggleReason(reason)

        // The Other flag is worked out again from the whole selection after each toggle, so it
        // matches selectedReasons whichever reason was toggled.
        viewModelFlows.isOtherSelected.value = viewModelFlows.selectedReasons.value.contains(
            OpenResponseAiFeedbackReason.OTHER
        )
    }

    /** Keeps the free text typed for the Other reason; it is sent only while OTHER is selected. */
    fun messageUpdated(text: String) {
        viewModelFlows.otherReasonText.value = text
    }

    override fun submitReasons() {
        launchWithContext { withLoading {
            // With no args the question id falls back to an empty string instead of skipping the
            // call.
            sendFeedback(
                questionId = viewModelFlows.args?.quizPassingQuestionId.orEmpty(),
            )
        } }
    }

    @Suppress("LongMethod")
    private suspend fun sendFeedback(
        questionId: String,
    ) {
        // Input is locked before the request and unlocked only in the error branches, so on
        // success it stays locked while the dialog closes.
        viewModelFlows.isInputEnabled.value = false
        val selectedReasons = viewModelFlows.selectedReasons.value
        // An empty selection is sent as null, not as an empty list.
        val reasons = selectedReasons.takeIf { it.isNotEmpty() }
        // The free text is dropped unless OTHER is selected. For example, if the user types text
        // and then deselects OTHER, otherReason is null.
        val otherReason =
            viewModelFlows.otherReasonText.value.takeIf {
                selectedReasons.contains(OpenResponseAiFeedbackReason.OTHER)
            }
        interactor.sendOpenAiQuestionFeedback(
            questionId = questionId,
            comment = otherReason,
            reaction = UserReaction.DISLIKED,
            source = viewModelFlows.args?.source ?: QuestionSource.UNKNOWN,
            reasons = reasons,
            response = object : ISimpleNetworkErrorResponse {
                // Both branches unlock input so the user can change the selection and try again.
                // The subscription case returns true and every other error, including a null one,
                // returns false.
                override suspend fun onNetworkError(error: ApiError?): Boolean = when (error?.type) {
                    ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                        viewModelFlows.isInputEnabled.value = true
                        // A refused subscription is shown to the user as an INFO-type error
                        // carrying the disabled-feature message.
                        onApiError(
                            ApiError(
                                ApiErrorType.INFO,
                                resourceUtils.getStringById(
                                    R.string.disabled_feature_info_message
                                )
                            )
                        )
                        // Resets the app and reloads it with INBOX as the only endpoint.
                        globalCallback.get()
                            .onGlobalAction(
                                GlobalAction.ResetAndReload(
                                    listOf(
                                        NavEndpoint.INBOX
                                    )
                                )
                            )
                        true
                    }

                    else -> {
                        viewModelFlows.isInputEnabled.value = true
                        false
                    }
                }
            }
        ).also {
            // Each selected reason is sent as its resolved label text, so two selections give two
            // strings. The position uses args.questionId, not quizPassingQuestionId.
            analyticsController.trackMultiSelect(
                answerId = null,
                answerDislikeReasons = selectedReasons.map {
                    resourceUtils.getStringById(
                        with(OpenAiQuestionFeedbackEntity) { it.reasonStringResId() }
                    )
                }.toTypedArray(),
                questionId = viewModelFlows.args?.questionId.orEmpty()
            )
        }
        submitResult(null)
        // A NavHostController is popped through NavigationController.popBackStack; any other
        // controller uses its own navigateBack.
        navigationController.value.also {
            when (it) {
                is NavHostController -> NavigationController.popBackStack(it)
                else -> it.navigateBack()
            }
        }
        // The snackbar is shown only after navigating back, as the last step.
        notificationController.showPositiveSnackbarRes(R.string.feedback_message_send_success)
    }
}
