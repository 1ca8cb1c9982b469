/*
 * Renders a design-time preview that stacks a heading and three old-style exam simulator banners
 * in one column. Every banner keeps status NOT_FINISHED and featureExamCorrectorEnabled false, so
 * the variants differ only in isFinished and score.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText

/**
 * Private and unused in this file, so only the preview tooling renders it.
 */
@Preview
@Composable
private fun OldBannerPreview() {
    PreviewColumn {
        FontText(
            "OLD BANNER, remove with Feature.EXAM_SIMULATOR_CORRECTOR",
            FontStyle.HEADING_SMALL
        )

        // Unfinished case with score 30; the empty trailing lambda fills onClick, so taps do
        // nothing.
        ExamSimulatorBannerOld(
            state = ExamSimulatorBannerState(
                status = ExamSimulatorBannerStatus.NOT_FINISHED,
                simulatorId = "1",
                featureExamCorrectorEnabled = false,
                isFinished = false,
                score = 30
            ) {}
        )

        // Differs from the first banner only by isFinished true, isolating the finished look.
        ExamSimulatorBannerOld(
            state = ExamSimulatorBannerState(
                status = ExamSimulatorBannerStatus.NOT_FINISHED,
                simulatorId = "1",
                featureExamCorrectorEnabled = false,
                isFinished = true,
                score = 30
            ) {}
        )

        // Differs from the previous banner only by score, 60 instead of 30, isolating its effect.
        ExamSimulatorBannerOld(
            state = ExamSimulatorBannerState(
                status = ExamSimulatorBannerStatus.NOT_FINISHED,
                simulatorId = "1",
                featureExamCorrectorEnabled = false,
                isFinished = true,
                score = 60
            ) {}
        )
    }
}
