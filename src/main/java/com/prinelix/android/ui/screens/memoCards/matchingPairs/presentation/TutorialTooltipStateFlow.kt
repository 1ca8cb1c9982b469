/*
 * Exposes only the tooltip of a tutorial state flow: each collected TutorialState is mapped to its
 * tooltip, and a null state becomes a null tooltip.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class TutorialTooltipStateFlow(private val source: MutableStateFlow<TutorialState?>) :
    Flow<TutorialTooltipState?> {

    override suspend fun collect(collector: FlowCollector<TutorialTooltipState?>) =
        source.collect {
            collector.emit(it?.tooltip)
        }
}
