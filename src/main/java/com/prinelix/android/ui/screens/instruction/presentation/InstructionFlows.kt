/*
 * Holds the mutable flows behind the instruction screen and exposes them through one
 * InstructionViewState built at construction. Writers push share payloads into events, screen
 * content into screenStateFlow and a player into playerFlow, and the screen collects those same
 * objects.
 */
package com.prinelix.android.ui.screens.instruction.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.Instruction
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.instruction.domain.dto.InstructionScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.media3.exoplayer.ExoPlayer

class InstructionFlows(
    savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<InstructionViewState, InstructionArgs>(savedStateHandle) {

    val events: SingleEventFlow<Map<String, String>> = SingleEventFlow()
    val screenStateFlow = MutableStateFlow<InstructionScreenState?>(null)
    val playerFlow: MutableStateFlow<ExoPlayer?> = MutableStateFlow(null)

    var selectedInstruction: Instruction? = null

    /**
     * Simple class name of InstructionArgs, returned by argsKey as the key CommonViewModelFlows
     * is given for the saved arguments.
     */
    private val argsKeyName: String = simpleNameOf(InstructionArgs::class)

    override val argsKey get() = argsKeyName

    /**
     * Wraps the very flow instances above, so values written here reach the UI;
     * selectedInstruction is not passed in and stays outside the view state.
     */
    override val viewState = InstructionViewState(
        events,
        playerFlow,
        screenStateFlow
    )
}
