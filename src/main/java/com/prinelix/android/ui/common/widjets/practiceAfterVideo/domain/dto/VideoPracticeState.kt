/*
 * Models the variants a practice view can show: quiz and memo card progress with the next
 * material, the next material alone, an exam simulator banner or a practice center banner. Every
 * variant passes isFullscreen to the base class, so callers can read it without matching the
 * subtype.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterBannerState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBannerState

/**
 * AceVideo must be given isFullscreen explicitly, and any of its items may be null. The other
 * variants default to fullscreen.
 */
sealed class VideoPracticeState(open val isFullscreen: Boolean) {
    @Immutable
    data class AceVideo(
        val quiz: VideoQuizItem?,
        val memoCardCollection: VideoMemoCardCollectionItem?,
        override val isFullscreen: Boolean,
        val nextMaterial: NextMaterialInfo?,
    ) : VideoPracticeState(isFullscreen)

    @Immutable
    data class NextMaterial(
        override val isFullscreen: Boolean = true,
        val nextMaterial: NextMaterialInfo?,
    ) : VideoPracticeState(isFullscreen)

    @Immutable
    data class ExamSimulator(
        override val isFullscreen: Boolean = true,
        val examSimulatorState: ExamSimulatorBannerState,
    ) : VideoPracticeState(isFullscreen)

    @Immutable
    data class PracticeCenter(
        override val isFullscreen: Boolean = true,
        val practiceCenterState: PracticeCenterBannerState,
    ) : VideoPracticeState(isFullscreen)
}
