/*
 * Supplies sample screen state for Compose previews. It wraps one InstructionScreenState with a
 * title, a body and two steps in fresh flows, so a preview can render the instruction screen
 * without real data.
 */
package com.prinelix.android.ui.screens.instruction.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.screens.instruction.domain.dto.InstructionScreenState
import com.prinelix.android.ui.screens.instruction.presentation.InstructionViewState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each read of values builds new flows, so every preview gets its own independent state.
 */
internal class InstructionPreviewProvider : PreviewParameterProvider<InstructionViewState> {
    override val values: Sequence<InstructionViewState>
        get() {
            // A single element, giving one preview per annotated parameter. The player flow starts
            // at null, and the share flow holds no replay value.
            return sequenceOf(
                InstructionViewState(
                    intentFlow = MutableSharedFlow(),
                    playerFlow = MutableStateFlow(null),
                    screenState =
                        MutableStateFlow(
                            InstructionScreenState(
                                title = "Instruction title",
                                description = "Instruction description",
                                steps = persistentListOf("Step 1", "Step 2"),
                                videoSource = null,
                                allowSharing = true,
                            ),
                        ),
                ),
            )
        }
}
