/*
 * Forwards each untyped value to the downstream collector, one emit per value and in order,
 * suspending until downstream returns; a null input stays null.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.quiz.OpenAiAnswerResult
import kotlinx.coroutines.flow.FlowCollector

class SocketsOpenAiAnswerMapCollector(
    private val downstream: FlowCollector<OpenAiAnswerResult?>,
) : FlowCollector<Any?> {

    // Values that are not an OpenAiAnswerResult are passed on as null.
    override suspend fun emit(value: Any?) {
        downstream.emit(value as? OpenAiAnswerResult)
    }
}
