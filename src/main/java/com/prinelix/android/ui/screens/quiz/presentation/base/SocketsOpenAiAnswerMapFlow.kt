/*
 * Adapts an untyped flow into a flow of OpenAiAnswerResult. Each collect call collects source
 * again, wrapping the downstream collector in SocketsOpenAiAnswerMapCollector, which converts
 * every value.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.quiz.OpenAiAnswerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SocketsOpenAiAnswerMapFlow(
    private val source: Flow<Any?>,
) : Flow<OpenAiAnswerResult?> {

    override suspend fun collect(collector: FlowCollector<OpenAiAnswerResult?>) {
        source.collect(
            SocketsOpenAiAnswerMapCollector(
                downstream = collector,
            ),
        )
    }
}
