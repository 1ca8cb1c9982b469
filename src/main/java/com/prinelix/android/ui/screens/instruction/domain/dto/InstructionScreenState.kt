/*
 * Holds the immutable state of an instruction screen: its text, ordered steps, an optional video
 * source and whether sharing is offered.
 */
package com.prinelix.android.ui.screens.instruction.domain.dto

import androidx.compose.runtime.Immutable
import androidx.media3.exoplayer.source.BaseMediaSource
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class InstructionScreenState(
    val title: String,
    val description: String,
    val steps: ImmutableList<String>,
    val videoSource: BaseMediaSource?,
    val allowSharing: Boolean
) {
    companion object
}
