/*
 * Suspending wrapper whose run calls onOpenAiSubscriptionReceived with null.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

@Suppress("MaxLineLength")
internal class BaseFullQuizViewModelOnOpenAiSubscriptionReceived1(private val viewModel: BaseFullQuizViewModel<*>) {
    suspend fun run() {

        viewModel.onOpenAiSubscriptionReceived(null)
    }
}
