/*
 * Supplies the full-quiz submit step for the shared quiz crop view model. The base class gets
 * FullQuizImageCropArgs as argsClass. requestOpenAiAnswer turns the loaded args, the request id
 * and the cropped file into one call to SubmitQuizOpenAiAnswerInteractor. A network error during
 * that call sets the UI state back to EDITING.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz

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
import com.prinelix.android.ui.screens.quiz.domain.interactor.SubmitQuizOpenAiAnswerInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class FullQuizImageCropViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    socketsController: ISocketsController,
    layoutController: ILayoutController,
    @AmplitudeAnalyticsClient analyticsController: IAnalyticsController,
    featureController: IFeatureController,
    private val submitInteractor: SubmitQuizOpenAiAnswerInteractor,
) : BaseQuizImageCropViewModel<FullQuizImageCropArgs>(
    savedStateHandle = savedStateHandle,
    argsClass = FullQuizImageCropArgs::class,
    context = context,
    socketsController = socketsController,
    layoutController = layoutController,
    analyticsController = analyticsController,
    featureController = featureController,
) {
    /**
     * When args is null, the question id is sent as an empty string. The request id goes as the
     * attempt id the socket answer is matched on, the extra text as the answer text, and the image
     * size is the layout's width in dp.
     */
    override suspend fun requestOpenAiAnswer(requestId: String, file: DirectUploadFile) =
        submitInteractor.submitQuizOpenAnswer(
            questionId = args?.questionId.orEmpty(),
            answerText = args?.extra,
            attemptId = requestId,
            attachment = file,
            imageSize = layoutWidthDp,
            response = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    // Going back to EDITING keeps the crop screen usable after a failed submit instead
                    // of leaving it in its previous state.
                    viewModelFlows.uiState.value = ImageCropUiState.EDITING
                    return false
                }
            }
        )
}
