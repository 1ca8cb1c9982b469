/*
 * Suspending wrapper whose run forwards a null cropper result to
 * onAnswerCropperResultReceived.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

@Suppress("MaxLineLength")
internal class BaseFullQuizViewModelOnOpenAiAnswerCropperResultReceived1(
    private val viewModel: BaseFullQuizViewModel<*>
) {
    suspend fun run() {

        viewModel.onAnswerCropperResultReceived(null)
    }
}
