/*
 * Feeds each value of an answer flow to the view model's onOpenAiAnswer, in emission order.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the mapped socket subscription of OpenAI answers for the view model.
internal suspend fun <T> BaseFullQuizViewModel<*>.observeOpenAiAnswer(openAiAnswers: Flow<T>) {
    // Suspends the caller until the flow ends or the coroutine is cancelled.
    openAiAnswers.collect(OpenAiAnswerObserver(this))
}

internal class OpenAiAnswerObserver<T>(private val viewModel: BaseFullQuizViewModel<*>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        viewModel.onOpenAiAnswer(value)
    }
}
