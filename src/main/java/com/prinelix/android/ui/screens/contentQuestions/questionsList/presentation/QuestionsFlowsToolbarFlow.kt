/*
 * Turns a stream of nullable QuestionsArgs into a stream of toolbars, one per upstream value, so
 * collectors always get a non-null QuestionsToolbar.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionsFlowsToolbarFlow(
    val upstream: Flow<QuestionsArgs?>,
) : Flow<QuestionsToolbar> {
    override suspend fun collect(collector: FlowCollector<QuestionsToolbar>) {
        upstream.collect(object : FlowCollector<QuestionsArgs?> {
            override suspend fun emit(value: QuestionsArgs?) {
                // A null result falls back to QuestionsToolbar.Default. For example, an initial
                // null args value emits Default rather than being skipped.
                val result = value?.toolbar ?: QuestionsToolbar.Default
                collector.emit(result)
            }
        })
    }
}
