/*
 * Submits the answer text and the uploaded cropped photo for one quiz question through
 * SubmitQuestionOpenAiAnswerInteractor, while the inherited BaseQuizImageCropViewModel runs the
 * crop flow and calls requestOpenAiAnswer. The question id and answer text are read from the
 * parcelable args held in viewModelFlows. A network error puts uiState back to EDITING.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion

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
import com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion.SubmitQuestionOpenAiAnswerInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class SeparateQuestionImageCropViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    socketsController: ISocketsController,
    layoutController: ILayoutController,
    @AmplitudeAnalyticsClient analyticsController: IAnalyticsController,
    featureController: IFeatureController,
    private val submitAnswerInteractor: SubmitQuestionOpenAiAnswerInteractor
) : BaseQuizImageCropViewModel<SeparateQuestionImageCropArgs>(
    savedStateHandle = savedStateHandle,
    argsClass = SeparateQuestionImageCropArgs::class,
    context = context,
    socketsController = socketsController,
    layoutController = layoutController,
    analyticsController = analyticsController,
    featureController = featureController
) {
    /**
     * If args are null, the question id falls back to an empty string. The request id goes as the
     * attempt id the socket answer is matched on, the extra text as the answer text, and the image
     * size is the layout's width in dp. The interactor's result is returned as is.
     */
    override suspend fun requestOpenAiAnswer(requestId: String, file: DirectUploadFile) =
        submitAnswerInteractor.submitQuizOpenAnswer(
            id = viewModelFlows.args?.questionId.orEmpty(),
            answerText = viewModelFlows.args?.extra.orEmpty(),
            fixText = requestId,
            uploadFileDto = file,
            resultImageSize = layoutWidthDp,
            iSimpleNetworkErrorResponse = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    // Setting uiState back to EDITING puts the crop screen into its editing state
                    // after the failed request.
                    viewModelFlows.uiState.value = ImageCropUiState.EDITING
                    return false
                }
            }
        )
}
