/*
 * Gives the previews three view states in this order: skeleton loading, content with sample items,
 * and empty. Each state is wrapped in its own MutableStateFlow inside an InstructionsHubViewState,
 * so every preview sees a fixed state that nothing updates.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation.components

import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItem
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItemStatus
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubScreenState
import com.prinelix.android.ui.screens.instructionsHub.presentation.InstructionsHubViewState

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class InstructionsHubPreviewProvider : PreviewParameterProvider<InstructionsHubViewState> {
    /**
     * This is a getter and not a stored value, so each read of values builds new view states and
     * new flows. The content state holds three sample items, one for each status (NEW, COMPLETED
     * and WATCHED), in a persistent list.
     */
    override val values: Sequence<InstructionsHubViewState>
        get() = sequenceOf(
            InstructionsHubViewState(MutableStateFlow(InstructionsHubScreenState.Skeleton)),
            InstructionsHubViewState(
                MutableStateFlow(
                    InstructionsHubScreenState.Content(
                        persistentListOf(
                            InstructionItem.sample(InstructionItemStatus.NEW),
                            InstructionItem.sample(InstructionItemStatus.COMPLETED),
                            InstructionItem.sample(InstructionItemStatus.WATCHED),
                        )
                    )
                )
            ),
            InstructionsHubViewState(MutableStateFlow(InstructionsHubScreenState.Empty)),
        )
}
