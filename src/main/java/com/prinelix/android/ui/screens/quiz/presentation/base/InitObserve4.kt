/*
 * Recomputes whether submitting is enabled whenever the content mode flow emits, handing each
 * emission to InitObserve4Collector.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun initObserve4(
    flow: MutableStateFlow<QuizContentMode?>,
    flows: QuizFlows<*>
) {
    flow.collect(
        collector = InitObserve4Collector(flows)
    )
}
