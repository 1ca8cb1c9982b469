/*
 * Pill content for the bundle banner: five small transparent-white pills whose labels come from
 * string resources, so the text follows the device locale.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize

/**
 * As a FlowRowScope extension, this lambda runs only inside a FlowRow, which wraps pills onto a
 * new line when the width runs out. Colors and size are set on each Pill, so a style change must
 * touch all five; the six-pill variant repeats them and adds a digital-tools pill.
 */
internal val ExamSimulatorBundleBannerPills: @Composable FlowRowScope.() -> Unit = {
    // Row with 5 pills (adaptable to any screen size)
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_exact_questions),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S,
    )
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_official_timing),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S,
    )
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_latest_format),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S,
    )
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_allowed_tools),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S,
    )
    Pill(
        text = stringResource(R.string.quiz_exam_simulator_landing_pill_pass_fail),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S,
    )
}
