package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize

/**
 * Template pill content for ExamSimulatorBundleBanner
 * 6 pills in a row (adaptable to any screen size)
 */
internal val ExamSimulatorBundleBannerPillsSix: @Composable FlowRowScope.() -> Unit = {
    // Row with 6 pills (adaptable to any screen size)
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_exact_questions),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S
    )
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_official_timing),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S
    )
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_latest_format),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S
    )
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_allowed_tools),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S
    )
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_pass_fail),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S
    )
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_digital_tools),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S
    )
}
