/*
 * Drives the dislike-reason dialog for an offline material. Its arguments come from
 * DrabeRexDislikeReasonFlows, built from the SavedStateHandle, and the generic
 * DislikeReasonViewModel base supplies the shared dialog behaviour. When the lesson content state
 * syncs, a feedback screen view is tracked. On submit, the selected reasons go through
 * CreateFeedbackForDrabeRexInteractor, are reported to analytics by title, and the dialog
 * result is submitted. Errors for missing or hidden material are handled by refreshing the lesson.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.amplitude.ampli.ContentFeedbackScreenView
import com.amplitude.ampli.ContentFeedbackSubmit
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.lesson.drabeRex.DrabeRexFeedbackReason
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.lesson.domain.interactor.CreateFeedbackForDrabeRexInteractor
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewModel
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.DislikeReasonViewState
import com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.domain.dto.DrabeRexDislikeReasonArgs
import com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.domain.entity.DrabeRexDislikeReasonEntity

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class DrabeRexDislikeReasonViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    @AmplitudeAnalyticsClient private val analyticController: IAnalyticsController,
    private val createFeedbackInteractor: CreateFeedbackForDrabeRexInteractor,
    private val resourceUtils: ResourceUtils,
    private val lessonController: ILessonController,
) : DislikeReasonViewModel<
    DrabeRexFeedbackReason,
    DislikeReasonViewState<DrabeRexFeedbackReason>,
    DrabeRexDislikeReasonFlows,
    DrabeRexDislikeReasonArgs,
    >(
    context = context,
    viewModelFlows = DrabeRexDislikeReasonFlows(savedStateHandle),
) {
    /**
     * Null when the args or their contentId are absent, which makes onSubmitClicked stop before
     * sending anything.
     */
    override fun getContentId(): String? = viewModelFlows.args?.contentId?.id

    init {
        addInteractor(createFeedbackInteractor)
    }

    /**
     * Calls the base sync first, then records a feedback screen view only when the args carry a
     * content id.
     */
    override fun syncLessonContentState() {
        super.syncLessonContentState()
        viewModelFlows.args?.contentId?.id?.let {
            analyticController.trackContentFeedbackView(it, ContentFeedbackScreenView.ContentType.OFFLINE_MATERIAL)
        }
    }

    override fun submitReasons() {
        launchWithContext {
            viewModelFlows.apply {
                // With no id the block returns early, so no feedback is sent, nothing is tracked
                // and no result is submitted.
                val drabeRexId = getContentId() ?: return@launchWithContext
                // Passing onError as errorCallback lets this class decide which API errors it
                // handles itself.
                createFeedbackInteractor.createFeedback(
                    contentId = drabeRexId,
                    reasons = selectedReasons.value,
                    errorResponse = object : ISimpleNetworkErrorResponse { override suspend fun onNetworkError(error: ApiError?) = onError(error) },
                )

                // Analytics gets each reason's title string rather than the reason value, so two
                // selected reasons become a two-element array of titles.
                selectedReasons.value
                    .map { reason ->
                        resourceUtils.getStringById(with(DrabeRexDislikeReasonEntity) { reason.getTitleResId() })
                    }
                    .toTypedArray()
                    .let { selectedReasons ->
                        analyticController.trackFeedbackSubmit(
                            reasons = selectedReasons,
                            contentId = drabeRexId,
                            contentType = ContentFeedbackSubmit.ContentType.OFFLINE_MATERIAL,
                        )
                    }
            }

            // A null result means no error is passed back to the dialog's caller.
            submitResult(null)
        }
    }

    // A missing or hidden material refreshes the lesson and closes the dialog with the error.
    private fun onError(e: ApiError?): Boolean =
        when (e?.type) {
            // For these two types the lesson is refreshed, the error is submitted as the result,
            // and true is returned; any other type, or a null error, returns false.
            ApiErrorType.NOT_FOUND, ApiErrorType.HIDDEN_RESOURCE -> {
                lessonController.refreshLesson()
                submitResult(e)
                true
            }

            else -> false
        }
}
