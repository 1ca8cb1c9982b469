/*
 * Collector that forwards each non-null OpenAI answer result to the view model; null emissions are
 * skipped and emit simply returns Unit.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.quiz.OpenAiAnswerResult
import kotlinx.coroutines.flow.FlowCollector

@Suppress("MaxLineLength")
class BaseFullQuizViewModelSpecialInlinedObserve11(
    private val viewModel: BaseFullQuizViewModel<*>
) : FlowCollector<OpenAiAnswerResult?> { override suspend fun emit(value: OpenAiAnswerResult?) = value?.let {
        viewModel.onOpenAiAnswerResultReceived(it)
    } ?: Unit }
