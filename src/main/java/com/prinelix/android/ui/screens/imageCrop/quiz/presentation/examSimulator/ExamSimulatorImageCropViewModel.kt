/*
 * Exam simulator view model that submits a cropped image answer for one quiz question through the
 * exam simulator interactor. The base class reads ExamSimulatorImageCropArgs from the saved state
 * and runs the crop flow, and this class supplies only the submit step. That step passes the
 * question id, answer text, extra, uploaded file and current attempt number. If the network call
 * fails, the screen's UI state goes back to editing.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.examSimulator

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFlows
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUiState
import com.prinelix.android.ui.screens.imageCrop.quiz.presentation.BaseQuizImageCropViewModel
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitQuizOpenAiAnswerExamSimulatorInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class ExamSimulatorImageCropViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    socketsController: ISocketsController,
    layoutController: ILayoutController,
    @AmplitudeAnalyticsClient analyticsController: IAnalyticsController,
    featureController: IFeatureController,
    private val submitQuizInteractor: SubmitQuizOpenAiAnswerExamSimulatorInteractor
) : BaseQuizImageCropViewModel<ExamSimulatorImageCropArgs>(
    savedStateHandle,
    ExamSimulatorImageCropArgs::class,
    context,
    socketsController,
    layoutController,
    analyticsController,
    featureController
) {
    /**
     * When args is null, the question id is sent as an empty string instead of failing. The
     * request id goes as the attempt id the socket answer is matched on, extra as the answer text, and
     * the image size is the layout's width in dp.
     */
    override suspend fun requestOpenAiAnswer(requestId: String, file: DirectUploadFile) =
        submitQuizInteractor.submitQuizOpenAnswer(
            args?.questionId.orEmpty(),
            requestId,
            args?.extra.orEmpty(),
            file,
            layoutWidthDp,
            object : ISimpleNetworkErrorResponse {
                // Setting the state to EDITING keeps the cropped image open for editing after a
                // failed upload; the cast assumes the base flows are ImageCropFlows.
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    (viewModelFlows as ImageCropFlows).uiState.value = ImageCropUiState.EDITING

                    return false
                }
            }
        )
}
