/*
 * Suspending wrapper whose run calls onOpenAiAnswerResultReceived with null.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

@Suppress("MaxLineLength")
internal class BaseFullQuizViewModelOnOpenAiAnswerResultReceived1(private val viewModel: BaseFullQuizViewModel<*>) {
    suspend fun run() {

        viewModel.onOpenAiAnswerResultReceived(null)
    }
}
