/*
 * Builds three question labels on UULAPill that differ only in string, colour, icon and test tag.
 * Core is green with ic_hard_question, hard is purple with ic_target, and past exam is cyan with a
 * stopwatch icon. All three use size S and the LABEL corner shape, so they line up when stacked.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.pills

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.UULAPill
import com.prinelix.android.ui.common.widjets.compose.UULAPillColor
import com.prinelix.android.ui.common.widjets.compose.UULAPillSize
import com.prinelix.android.ui.common.widjets.compose.UULAPillType

@Composable
fun CoreQuestionPill(
    modifier: Modifier = Modifier,
) {
    // The coreQuestionPill tag matches CoreQuestionPillOld's, so UI tests find either version by
    // the same tag.
    UULAPill(
        text = stringResource(R.string.core_pill_title),
        pillSize = UULAPillSize.S,
        pillColor = UULAPillColor.GREEN,
        pillType = UULAPillType.LABEL,
        iconId = R.drawable.ic_hard_question,
        modifier = modifier
            .testTag("coreQuestionPill")
    )
}

@Composable
fun HardQuestionPill(
    modifier: Modifier = Modifier,
) {
    // The hardQuestionPill tag matches HardQuestionPillOld's, so existing tests keep working.
    UULAPill(
        text = stringResource(R.string.hard_pill_title),
        pillSize = UULAPillSize.S,
        pillColor = UULAPillColor.PURPLE,
        pillType = UULAPillType.LABEL,
        iconId = R.drawable.ic_target,
        modifier = modifier
            .testTag("hardQuestionPill")
    )
}

@Composable
fun PastExamQuestionPill(
    modifier: Modifier = Modifier,
) {
    UULAPill(
        text = stringResource(R.string.past_pill_title),
        pillSize = UULAPillSize.S,
        pillColor = UULAPillColor.CYAN,
        pillType = UULAPillType.LABEL,
        iconId = R.drawable.ic_boosters_fire_stopwatch,
        modifier = modifier
            .testTag("pastExamQuestionPill")
    )
}
