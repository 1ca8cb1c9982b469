/*
 * Renders a design-time preview of the new exam simulator banner under a heading, with
 * featureExamCorrectorEnabled true in every state. Five banners cover each
 * ExamSimulatorBannerStatus value. FINISHED appears twice, with scores 30 and 60, so the score
 * display can be compared.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText

@Preview
@Composable
private fun NewBannerPreview() {
    PreviewColumn {
        FontText("New lesson banner", FontStyle.HEADING_SMALL)

        // Only banner with isFinished false, matching the NOT_FINISHED status; the empty lambda
        // makes onClick a no-op.
        ExamSimulatorBannerNew(
            state = ExamSimulatorBannerState(
                status = ExamSimulatorBannerStatus.NOT_FINISHED,
                simulatorId = "1",
                featureExamCorrectorEnabled = true,
                isFinished = false,
                score = 30
            ) {}
        )

        // FINISHED with score 30; the next banner changes only the score.
        ExamSimulatorBannerNew(
            state = ExamSimulatorBannerState(
                status = ExamSimulatorBannerStatus.FINISHED,
                simulatorId = "1",
                featureExamCorrectorEnabled = true,
                isFinished = true,
                score = 30
            ) {}
        )

        ExamSimulatorBannerNew(
            state = ExamSimulatorBannerState(
                status = ExamSimulatorBannerStatus.FINISHED,
                simulatorId = "1",
                featureExamCorrectorEnabled = true,
                isFinished = true,
                score = 60
            ) {}
        )

        // CALCULATING keeps isFinished true and score 60, so any difference from the FINISHED 60
        // banner comes from status alone.
        ExamSimulatorBannerNew(
            state = ExamSimulatorBannerState(
                status = ExamSimulatorBannerStatus.CALCULATING,
                simulatorId = "1",
                featureExamCorrectorEnabled = true,
                isFinished = true,
                score = 60
            ) {}
        )

        // FAILED with the same flag and score, isolating the failure status.
        ExamSimulatorBannerNew(
            state = ExamSimulatorBannerState(
                status = ExamSimulatorBannerStatus.FAILED,
                simulatorId = "1",
                featureExamCorrectorEnabled = true,
                isFinished = true,
                score = 60
            ) {}
        )
    }
}
