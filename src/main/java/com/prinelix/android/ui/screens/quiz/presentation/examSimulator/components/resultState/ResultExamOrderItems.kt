/*
 * Renders the block that sits above the exam-order rows of an exam simulator result: a line with
 * the correct and incorrect counts, two filter chips, column captions and a divider. Every value
 * comes from the passed result state, and the composable keeps no state of its own. A chip click
 * is only reported through onFilterClicked, so the highlighted chip changes only after the caller
 * recomposes with a result whose examOrderQuestionFilterState has changed.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ChipTab
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SectionSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

/**
 * The modifier has no default, so callers must always pass one. It is applied only to the outer
 * column; each child builds its own modifier from a fresh Modifier.
 */
@Composable
internal fun ResultExamOrderItems(
    modifier: Modifier,
    result: QuizScreenState.ExamSimulatorResult,
    onFilterClicked: (ExamOrderFilterState) -> Unit
) {
    // The horizontal ItemSpacing padding insets every child. The column centres children that do
    // not fill the width, such as the chip row.
    Column(
        modifier = modifier
            .roundedTopBackground(
                color = Colors.BackgroundElevation2,
                radius = Radius.RADIUS_X4
            )
            .padding(horizontal = ItemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two count strings are formatted on their own and joined with " ・ ". For example, 12
        // correct and 3 incorrect give the correct-format text holding 12, the separator, then the
        // incorrect-format text holding 3.
        FontText(
            text = stringResource(
                R.string.exam_simulator_result_correct_answers_format,
                result.correctAnswersCount
            ) + " ・ " + stringResource(
                R.string.exam_simulator_result_incorrect_answers_format,
                result.incorrectAnswersCount
            ),
            fontStyle = FontStyle.SUBHEADING_SMALL,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = ItemSpacing)
                .testTag("exam_simulator_result_exam_order_title")
        )

        // The chip row does not fill the width, so the column's CenterHorizontally centres the
        // pair, with ItemSpacing between the two chips.
        Row(
            modifier = Modifier
                .padding(top = SectionSpacing)
                .testTag("exam_simulator_result_filter_chips_row"),
            horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both chips compare the same state field to different constants, so at most one of
            // them is selected at any time.
            ChipTab(
                text = stringResource(R.string.psg_report_filter_all),
                selected = result.examOrderQuestionFilterState == ExamOrderFilterState.ALL,
                onClick = {
                    onFilterClicked(ExamOrderFilterState.ALL)
                },
                modifier = Modifier.testTag("exam_simulator_result_filter_all_chip")
            )
            // Only this chip can be disabled, when the exam has no mistakes; the ALL chip uses
            // ChipTab's default.
            ChipTab(
                text = stringResource(R.string.psg_report_filter_mistakes),
                selected = result.examOrderQuestionFilterState == ExamOrderFilterState.MISTAKES,
                onClick = {
                    onFilterClicked(ExamOrderFilterState.MISTAKES)
                },
                modifier = Modifier.testTag("exam_simulator_result_filter_mistakes_chip"),
                enabled = result.isExamOrderMistakesFilterEnabled
            )
        }

        // SpaceBetween across the full width pushes the order caption to the left edge and the
        // answer caption to the right edge, which lines them up over the row columns below.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = SectionSpacing)
                .testTag("exam_simulator_result_table_headers_row"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FontText(
                text = stringResource(R.string.quiz_header_order),
                fontStyle = FontStyle.CAPTION_SMALL,
                color = Colors.TextBasicSecondary
            )
            FontText(
                text = stringResource(R.string.quiz_row_answer),
                fontStyle = FontStyle.CAPTION_SMALL,
                color = Colors.TextBasicSecondary
            )
        }

        // Padding comes before height, so the box is 1dp plus twice SectionSpacing tall. The
        // background is applied after the padding, so only the middle 1dp line is coloured.
        Box(
            modifier = Modifier
                .padding(vertical = SectionSpacing)
                .height(1.dp)
                .fillMaxWidth(1f)
                .background(Colors.UtilityOpacityLighten012.value)
        )
    }
}
