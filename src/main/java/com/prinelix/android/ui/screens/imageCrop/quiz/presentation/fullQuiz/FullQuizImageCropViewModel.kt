/*
 * Supplies the full-quiz submit step for the shared quiz crop view model. The base class gets
 * FullQuizImageCropArgs as argsClass. submitQuizQuestion turns the loaded args, the user's answer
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
     * The ids come from _flows.data: if it is null, the question id becomes an empty string and
     * the parent id stays null. sortOrder comes from the inherited property.
     */
    override suspend fun submitQuizQuestion(answer: String, croppedFile: DirectUploadFile) = submitInteractor(
        questionId = _flows.data?.questionId.orEmpty(),
        userAnswer = answer,
        parentId = _flows.data?.parentId,
        file = croppedFile,
        sortOrder = sortOrder,
        onError = object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(apiError: ApiError?): Boolean {
                // Going back to EDITING keeps the crop screen usable after a failed submit instead
                // of leaving it in its previous state.
                _flows.uiState.value = ImageCropUiState.EDITING
                return false
            }
        }
    )
}
