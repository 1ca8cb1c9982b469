/*
 * Backs the dialog where a user picks reasons for disliking a video. The arguments and the
 * selected reasons live in VideoDislikeReasonFlows, which is built from the saved state. The
 * content id from those arguments drives both the view analytics event and submission. Submitting
 * sends the selected reasons through the feedback interactor, logs their display texts, then
 * closes the dialog with a null result. onError turns missing or hidden content into a lesson
 * refresh and an error result.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.amplitude.ampli.ContentFeedbackScreenView
import com.amplitude.ampli.ContentFeedbackSubmit
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.lesson.video.VideoFeedbackReason
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.lesson.domain.interactor.CreateFeedbackForVideoInteractor
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import com.prinelix.android.ui.dialogs.dislikeReason.video.domain.dto.VideoDislikeReasonArgs
import com.prinelix.android.ui.dialogs.dislikeReason.video.domain.entity.VideoDislikeReasonEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class VideoDislikeReasonViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val createFeedbackInteractor: CreateFeedbackForVideoInteractor,
    private val resourceUtils: ResourceUtils,
    private val lessonController: ILessonController
) : DislikeReasonViewModel<VideoFeedbackReason, DislikeReasonViewState<VideoFeedbackReason>, VideoDislikeReasonFlows, VideoDislikeReasonArgs>(
    context,
    VideoDislikeReasonFlows(savedStateHandle)
) {

    init {
        // Runs at construction, so the feedback interactor is registered with the base view model
        // before any submission can use it.
        addInteractor(createFeedbackInteractor)
    }

    override fun getContentId(): String? {
        // Null when either the arguments or their content id is absent, and then submitReasons
        // does nothing at all.
        viewModelFlows.args?.let {
            return it.contentId?.id
        } ?: return null
    }

    override fun syncLessonContentState() {
        // The base sync runs first, and the view event is tracked only when a content id exists.
        super.syncLessonContentState()
        viewModelFlows.args?.let {
            it.contentId?.id?.let {
                analyticsController.trackContentFeedbackView(
                    contentId = it,
                    contentType = ContentFeedbackScreenView.ContentType.VIDEO
                )
            }
        }
    }

    override fun submitReasons() {
        launchWithContext {
            getContentId()?.let {
                // onError is passed as the error callback, and the selected reasons are read from
                // the flow at the moment of this call.
                createFeedbackInteractor.createFeedback(it, viewModelFlows.selectedReasons.value, object : ISimpleNetworkErrorResponse { override suspend fun onNetworkError(error: ApiError?) = onError(error) })
                analyticsController.trackFeedbackSubmit(
                    reasons = viewModelFlows.selectedReasons.value.map {
                        // Analytics gets each reason's resolved display string, not the reason
                        // value itself.
                        resourceUtils.getStringById(with(VideoDislikeReasonEntity) { it.getReasonTextRes() })
                    }.toTypedArray(),
                    contentId = it,
                    contentType = ContentFeedbackSubmit.ContentType.VIDEO
                )
                submitResult(null)
            }
        }
    }

    // Missing or hidden content is handled here: the lesson is refreshed and the dialog closes with the error
    private fun onError(error: ApiError?): Boolean {
        // A null error gives false, because neither comparison matches a null type.
        val lessonNotFound = error?.type == ApiErrorType.NOT_FOUND ||
            error?.type == ApiErrorType.HIDDEN_RESOURCE

        if (lessonNotFound) {
            lessonController.refreshLesson()
            submitResult(error)
        }
        return lessonNotFound
    }
}
