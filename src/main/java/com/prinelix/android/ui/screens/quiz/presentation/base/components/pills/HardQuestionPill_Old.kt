/*
 * Shows the hard-question label as a small transparent-white Pill with ic_target at the start,
 * tagged hardQuestionPill for UI tests.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.pills

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize

@Composable
fun HardQuestionPillOld(
    modifier: Modifier = Modifier,
) {
    // The test tag is appended after the caller's modifier, so tests find the pill whatever the
    // caller passes.
    Pill(
        text = stringResource(R.string.hard_pill_title),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S,
        iconRes = R.drawable.ic_target,
        modifier = modifier
            .testTag("hardQuestionPill"),
    )
}
