/*
 * Immutable holder for whether offline material is locked in the type chooser.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser

data class ExamSimulatorTypeChooserState(
    val isDrabeRexLocked: Boolean,
)
