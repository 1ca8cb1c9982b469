/*
 * Drives the dialog where a user picks reasons for disliking a quiz. It builds on the shared
 * dislike-reason view model and reads quiz arguments from saved state through
 * QuizDislikeReasonFlows. Syncing the lesson state also records a feedback-screen view. Submitting
 * sends the selected reasons through the feedback interactor, tracks their localized titles and
 * then reports the result.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.amplitude.ampli.ContentFeedbackScreenView
import com.amplitude.ampli.ContentFeedbackSubmit
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.lesson.quiz.QuizFeedbackReason
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.lesson.domain.interactor.CreateFeedbackForQuizInteractor
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import com.prinelix.android.ui.dialogs.dislikeReason.quiz.domain.dto.QuizDislikeReasonArgs
import com.prinelix.android.ui.dialogs.dislikeReason.quiz.domain.entity.QuizDislikeReasonEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class QuizDislikeReasonViewModel @Inject constructor(
	@ApplicationContext context: Context,
	savedStateHandle: SavedStateHandle,
	@AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
	private val feedbackInteractor: CreateFeedbackForQuizInteractor,
	private val resourceUtils: ResourceUtils,
	private val lessonController: ILessonController,
) : DislikeReasonViewModel<QuizFeedbackReason, DislikeReasonViewState<QuizFeedbackReason>, QuizDislikeReasonFlows, QuizDislikeReasonArgs>(
	context,
	QuizDislikeReasonFlows(savedStateHandle),
) {
	/**
	 * Null when the args are absent or the quiz id has no value, and in that case submitReasons
	 * does nothing.
	 */
	override fun getContentId(): String? = viewModelFlows.args?.contentId?.id

	init {
		// Hands the feedback interactor to the base view model.
		addInteractor(feedbackInteractor)
	}

	override fun syncLessonContentState() {
		super.syncLessonContentState()
		// The view event is sent only when the args carry a content id, and
		// trackContentFeedbackView also skips a null id value.
		viewModelFlows.args?.contentId?.let { trackContentFeedbackView(it) }
	}

	override fun submitReasons() {
		launchWithContext {
			// The id is read once, so the request and the analytics event use the same value.
			val contentId = getContentId() ?: return@launchWithContext

			feedbackInteractor.createFeedback(contentId, viewModelFlows.selectedReasons.value, object : ISimpleNetworkErrorResponse { override suspend fun onNetworkError(error: ApiError?) = onError(error) })

			// Reasons are read again after the request so the analytics event reflects the current selection
			viewModelFlows.selectedReasons.value
				.map { reason -> QuizDislikeReasonEntity.getTitleResId(reason).let(resourceUtils::getStringById) }
				.toTypedArray()
				.let { analyticsController.trackFeedbackSubmit(it, contentId, ContentFeedbackSubmit.ContentType.QUIZ) }

			submitResult(null)
		}
	}

	/**
	 * Returns true only for NOT_FOUND and HIDDEN_RESOURCE, after refreshing the lesson and
	 * reporting the error as the result. Any other type, or a null error, returns false.
	 */
	private fun onError(apiError: ApiError?): Boolean {
		when (apiError?.type) {
			ApiErrorType.NOT_FOUND,
			ApiErrorType.HIDDEN_RESOURCE,
			-> {
				lessonController.refreshLesson()
				submitResult(error = apiError)
				return true
			}

			else -> return false
		}
	}

	private fun trackContentFeedbackView(contentId: ContentId.QuizId) {
		contentId.id?.let {
			analyticsController.trackContentFeedbackView(it, ContentFeedbackScreenView.ContentType.QUIZ)
		}
	}
}
