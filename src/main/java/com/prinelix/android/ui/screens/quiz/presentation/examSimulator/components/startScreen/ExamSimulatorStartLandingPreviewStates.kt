/*
 * Declares a class with no constructor parameters, members or body.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen

class ExamSimulatorStartLandingPreviewStates
