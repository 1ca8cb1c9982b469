/*
 * Result stages a banner state can carry, alongside isFinished.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner

enum class ExamSimulatorBannerStatus {
    NOT_FINISHED, FINISHED, FAILED, CALCULATING
}
