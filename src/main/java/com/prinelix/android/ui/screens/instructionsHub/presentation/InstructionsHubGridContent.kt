/*
 * Fills a lazy grid with a header followed by one cell per instruction in the Content state; the
 * object is itself a (LazyGridScope) -> Unit.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItem
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubScreenState

class InstructionsHubGridContent(
    private val keyOffset: Int,
    private val content: InstructionsHubScreenState.Content,
    private val itemContent: (InstructionItem) -> Unit
) : (LazyGridScope) -> Unit {

    /**
     * The header spans keyOffset cells, for example 2 in a two-column grid; each instruction takes
     * one cell, indexed from 0 below instructionsList.size.
     */
    override fun invoke(scope: LazyGridScope) = with(scope) {
        // Header spanning the whole row
        item(
            span = { GridItemSpan(keyOffset) }
        ) {
            InstructionsHubHeader()
        }
        items(
            count = content.instructionsList.size,
            span = { GridItemSpan(1) }
        ) { index ->
            InstructionsHubItemContent(
                content = content,
                index = index,
                itemContent = itemContent
            )
        }
    }
}
