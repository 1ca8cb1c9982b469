/*
 * Read-only bundle of the instruction flows: share payloads, the current player and screen
 * content, on top of CommonViewState.
 */
package com.prinelix.android.ui.screens.instruction.presentation

import androidx.media3.exoplayer.ExoPlayer
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.instruction.domain.dto.InstructionScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Only screenState is a StateFlow and so always has a current value.
 */
class InstructionViewState (
    val intentFlow: Flow<Map<String, String>>,
    val playerFlow: Flow<ExoPlayer?>,
    val screenState: StateFlow<InstructionScreenState?>,
) : CommonViewState()
