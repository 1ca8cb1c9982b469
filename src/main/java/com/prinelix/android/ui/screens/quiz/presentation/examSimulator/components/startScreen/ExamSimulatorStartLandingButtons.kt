/*
 * Names four button arrangements the exam start landing can show.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen

enum class ExamSimulatorStartLandingButtons {
    START_EXAM,

    PROCESSING_RESULT,

    CONTINUE_PLUS_START_NEW,

    START_NEW_PLUS_REVIEW,
}
