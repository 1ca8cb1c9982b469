/*
 * Bundles the values one exam simulator banner shows, plus its click callback.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner

import androidx.compose.runtime.Immutable

@Immutable
data class ExamSimulatorBannerState(
    val simulatorId: String,
    val featureExamCorrectorEnabled: Boolean,
    val isFinished: Boolean,
    val status: ExamSimulatorBannerStatus,
    val score: Int,
    val onClick: () -> Unit
) {
    /**
     * An empty companion lets extensions be declared on the type itself.
     */
    companion object
}
