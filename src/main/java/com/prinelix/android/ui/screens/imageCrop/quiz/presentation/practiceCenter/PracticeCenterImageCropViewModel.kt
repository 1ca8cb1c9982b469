/*
 * Submits a practice-center answer, with an optional uploaded file, from the image crop screen.
 * The base quiz crop view model calls requestOpenAiAnswer. This override reads the current screen
 * arguments and passes them to the practice-center interactor. On a network error it puts the UI
 * state back to EDITING.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.practiceCenter

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUiState
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropViewModel
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitPracticeCenterOpenAiAnswerInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Hilt injects the shared controllers, and they go straight to the base class with the args class.
 * This class keeps submitAnswerInteractor for itself.
 */
@HiltViewModel
class PracticeCenterImageCropViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    socketsController: ISocketsController,
    layoutController: ILayoutController,
    @AmplitudeAnalyticsClient analyticsController: IAnalyticsController,
    featureController: IFeatureController,
    private val submitAnswerInteractor: SubmitPracticeCenterOpenAiAnswerInteractor
) : BaseQuizImageCropViewModel<PracticeCenterImageCropArgs>(
    savedStateHandle,
    PracticeCenterImageCropArgs::class,
    context,
    socketsController,
    layoutController,
    analyticsController,
    featureController
) {

    /**
     * Returns null without calling the interactor when args is null. Otherwise the result is
     * whatever submitPracticeCenterOpenAiAnswer returns. practiceCenterId, questionId and topic
     * (sent as the answer text) come from the args; the request id goes as the attempt id the
     * socket answer is matched on, and the image size is the layout's width in dp.
     */
    override suspend fun requestOpenAiAnswer(requestId: String, file: DirectUploadFile) =
        args?.let { vmArguments ->
            submitAnswerInteractor.submitPracticeCenterOpenAiAnswer(
                practiceCenterId = vmArguments.practiceCenterId,
                questionId = vmArguments.questionId,
                answerText = vmArguments.topic,
                attemptId = requestId,
                attachment = file,
                imageSize = layoutWidthDp,
                response = object : ISimpleNetworkErrorResponse {
                    // On a network error, return the screen to editing and report the error as not handled
                    override suspend fun onNetworkError(error: ApiError?): Boolean {
                        viewModelFlows.uiState.value = ImageCropUiState.EDITING
                        return false
                    }
                }
            )
        }
}
