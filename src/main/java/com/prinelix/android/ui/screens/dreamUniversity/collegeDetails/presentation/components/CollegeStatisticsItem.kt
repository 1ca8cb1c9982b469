/*
 * Shows last-year admission statistics as one or two rounded cards in a row, picked by the
 * CollegeStatisticsState variant. StatisticsCard draws each card: an elevated rounded box with a
 * blurred gradient accent in the given color, and a centered title above a subtitle.
 * CollegeStatisticsItem only chooses which cards to show, their accent colors, their text and how
 * they share the row width.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.formatScore
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX3
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState

/**
 * The Row stays in the layout even when no card is drawn, so the caller's modifier still applies
 * for the Empty state.
 */
@Composable
fun CollegeStatisticsItem(
    state: CollegeStatisticsState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingX3),
        verticalAlignment = Alignment.Top,
    ) {
        // Empty adds no children, which leaves an empty row. Every other variant adds one or two
        // cards.
        when (state) {
            is CollegeStatisticsState.Empty -> {
            }

            is CollegeStatisticsState.PassingScore -> {
                // A single card uses fillMaxWidth and spans the whole row. The score goes through
                // formatScore and is inserted into the label string.
                StatisticsCard(
                    containerColor = Colors.BackgroundSpecial01.value,
                    modifier = Modifier.fillMaxWidth().testTag("statistics_min_score"),
                    title = stringResource(
                        R.string.college_details_minimum_score_label,
                        state.lastYearPassingScore.formatScore(),
                    ),
                    subtitle = stringResource(R.string.college_details_last_year_statistics),
                )
            }

            is CollegeStatisticsState.NumberOfAcceptedStudents -> {
                // The accepted count is shown with a plain toString and no formatScore call,
                // unlike the score. Its test tag matches the combined case, so tests find it in
                // either state.
                StatisticsCard(
                    containerColor = Colors.BackgroundSpecial03.value,
                    modifier = Modifier.fillMaxWidth().testTag("statistics_accepted"),
                    title = state.lastYearNumberOfAcceptedStudents.toString(),
                    subtitle = stringResource(R.string.college_details_students_enrolled),
                )
            }

            is CollegeStatisticsState.ScoreAndAcceptedStudents -> {
                // weight(1f) on both cards splits the row equally after the SpacingX3 gap. For a
                // row of width W, each card gets (W − SpacingX3) / 2. weight is available here
                // because this block runs in RowScope.
                StatisticsCard(
                    containerColor = Colors.BackgroundSpecial01.value,
                    modifier = Modifier.weight(1f).testTag("statistics_min_score"),
                    title = stringResource(
                        R.string.college_details_minimum_score_label,
                        state.lastYearPassingScore.formatScore(),
                    ),
                    subtitle = stringResource(R.string.college_details_last_year_statistics),
                )
                StatisticsCard(
                    containerColor = Colors.BackgroundSpecial03.value,
                    modifier = Modifier.weight(1f).testTag("statistics_accepted"),
                    title = state.lastYearNumberOfAcceptedStudents.toString(),
                    subtitle = stringResource(R.string.college_details_students_enrolled),
                )
            }
        }
    }
}

/**
 * The suppression covers the literal gradient size and offset, which match the requirements card
 * so both card types look alike.
 */
@Composable
@Suppress("MagicNumber")
private fun StatisticsCard(
    containerColor: Color,
    modifier: Modifier,
    title: String,
    subtitle: String,
) {
    // The caller's modifier comes first, so its fillMaxWidth or weight sizing is set before the
    // clip and background are applied.
    Box(
        modifier = modifier
            .clip(
                shape = RoundedCornerShape(Radius.RADIUS_X3.value),
            )
            .background(color = Colors.BackgroundElevation4.value),
    ) {
        BlurredRoundedGradient(
            color = containerColor,
            gradientCenterAlignment = BlurredGradientAlignment.TOP_END,
            size = 126.dp,
            offset = OffsetDP((-10).dp, (-70).dp),
        )

        // fillMaxWidth makes the centered alignment act across the full card width, not just the
        // width of the widest text.
        Column(
            modifier = Modifier.fillMaxWidth().padding(all = SpacingX3),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is limited to one line and the subtitle below to two, so longer text is
            // cut rather than growing the card.
            FontText(
                text = title,
                fontStyle = FontStyle.HEADING_SMALL,
                maxLines = 1,
                textAlign = TextAlign.Center,
                color = Colors.TextBasicMain,
            )

            FontText(
                text = subtitle,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                maxLines = 2,
                textAlign = TextAlign.Center,
                color = Colors.TextBasicSecondary,
            )
        }
    }
}
