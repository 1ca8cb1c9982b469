/*
 * Maps each QuestionsArgs emitted upstream to its bottomSheetSettings, emitting null whenever the
 * args themselves are null.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionsFlowsBottomSheetSettingsFlow(
    val upstream: Flow<QuestionsArgs?>,
) : Flow<BottomSheetSettings?> {
    override suspend fun collect(collector: FlowCollector<BottomSheetSettings?>) {
        upstream.collect(object : FlowCollector<QuestionsArgs?> {
            override suspend fun emit(value: QuestionsArgs?) {
                // Each value goes straight to the downstream collector, and upstream waits until
                // that emit returns.
                return collector.emit(value?.bottomSheetSettings)
            }
        })
    }
}
