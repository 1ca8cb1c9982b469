/*
 * Describes everything the exam simulator start landing shows: a description string, ordered
 * action buttons, optional video and type-chooser state, pill figures and two info texts.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen

import androidx.compose.runtime.Immutable
import androidx.media3.exoplayer.source.MediaSource
import com.prinelix.android.arch.domain.dto.Text
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser.ExamSimulatorTypeChooserState
import kotlinx.collections.immutable.ImmutableList

/**
 * Data class equality compares every field, but Button and PillsState use identity equality, so
 * separately built states with matching contents are unequal.
 */
@Immutable
data class ExamSimulatorStartLandingState(
    val description: String,
    val buttons: ImmutableList<Button>,
    val videoSource: MediaSource? = null,
    val examSimulatorTypeChooserState: ExamSimulatorTypeChooserState? = null,
    val pillsState: PillsState,
    val bottomInfoText: Text,
    val topInfoText: Text,
) {
    /**
     * Pairs display flags and a label with the event the button reports; an event is required even
     * when enabled is false.
     */
    @Immutable
    class Button(
        val primary: Boolean,
        val text: Text,
        val enabled: Boolean,
        val testTag: String,
        val event: ExamSimulatorStartLandingUIevent,
    )

    /**
     * durationMinutes is nullable, and the processing sample leaves it null.
     */
    @Immutable
    class PillsState(
        val questionCount: Int,
        val durationMinutes: Int?,
        val attemptInProgress: Boolean,
    )
}
