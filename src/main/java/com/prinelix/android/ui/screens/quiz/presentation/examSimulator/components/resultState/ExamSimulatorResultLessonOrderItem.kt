/*
 * Renders one lesson of the exam-simulator result as an accordion whose header shows the lesson
 * name, a chevron and a readiness ring, and whose body lists the lesson's questions. All state
 * arrives in an ExamSimulatorResultLessonOrderItemData value. Every interaction is reported
 * through a single callback as an ExamSimulatorResultUiEvent: a header tap toggles the group, a
 * question tap opens the question and the button opens the lesson. No composable here holds state of its own, so the open or closed look changes
 * only when the caller supplies new data.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingC
import com.prinelix.android.ui.common.widjets.compose.SpacingD
import com.prinelix.android.ui.common.widjets.compose.SpacingJ
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionIcon
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionTitle
import com.prinelix.android.ui.common.widjets.compose.accordion.presentation.Accordion
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonMedium
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.progress.CircularProgress

/**
 * Draws a readiness ring as two stacked circular progress indicators that fill the caller's
 * modifier bounds; percent is read on a 0–100 scale.
 */
@Composable
internal fun ExamSimulatorResultLessonProgress(
    modifier: Modifier,
    percent: Int,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Full-circle background track drawn first, so the coloured arc, added later in the same
        // Box, paints over it.
        CircularProgress(
            progress = 1f,
            strokeWidth = SpacingC,
            progressColor = Colors.UtilityOpacityLighten008,
            modifier = Modifier.fillMaxSize(),
        )
        // Converts percent to a fraction: for example 55 becomes 0.55 of the circle and lands in
        // the caution band below.
        CircularProgress(
            progress = percent / 100f,
            strokeWidth = SpacingC,
            // Readiness colour: up to 50 % negative, 51–60 % caution, otherwise positive
            progressColor = when {
                percent in 0..50 -> Colors.BorderAccentNegativeHigh
                percent in 51..60 -> Colors.BorderAccentCautionHigh
                else -> Colors.BorderAccentPositiveHigh
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Builds the accordion for one lesson; a header tap reports LessonOrderGroupClicked rather than
 * toggling anything locally.
 */
@Composable
internal fun ExamSimulatorResultLessonOrderItem(
    modifier: Modifier,
    data: ExamSimulatorResultLessonOrderItemData,
    onExamSimulatorResultUiEvent: (ExamSimulatorResultUiEvent) -> Unit,
) {
    // The chevron points up while expanded and down while collapsed, so it follows data.expanded
    // on each recomposition.
    val iconRes = if (data.expanded) {
        R.drawable.uula_ic_chevron_up
    } else {
        R.drawable.uula_ic_chevron_down
    }
    Accordion(
        expanded = data.expanded,
        title = AccordionTitle(text = data.lessonName),
        endIcon = AccordionIcon(
            iconRes = iconRes,
            tint = Colors.UtilityOpacityLighten06.value,
        ),
        content = {
            LessonContent(
                modifier = Modifier.testTag(tag = "exam_simulator_result_lesson_content"),
                data = data,
                onUiEvent = onExamSimulatorResultUiEvent,
            )
        },
        footer = {
            ExamSimulatorResultLessonProgress(
                modifier = Modifier
                    .padding(end = SpacingD)
                    .size(SpacingJ)
                    .testTag(tag = "exam_simulator_result_lesson_progress"),
                percent = data.readinessPercent,
            )
        },
        modifier = modifier
            .roundedBackground(color = Colors.BackgroundElevation2.value, radius = Radius.RADIUS_X3)
            .testTag(tag = "exam_simulator_result_lesson_accordion"),
        onClick = {
            onExamSimulatorResultUiEvent(ExamSimulatorResultUiEvent.LessonOrderGroupClicked(data.lessonId))
        },
    )
}

/**
 * Body of an expanded lesson: a summary line, answer column headers, a divider, one row per
 * question and an optional open-lesson button.
 */
@Composable
private fun LessonContent(
    modifier: Modifier,
    data: ExamSimulatorResultLessonOrderItemData,
    onUiEvent: (ExamSimulatorResultUiEvent) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // Joins two separately formatted resources, for example readiness 75 and 2 mistakes, into
        // one line with a middle dot between them.
        FontText(
            text = stringResource(id = R.string.quiz_esim_readiness_percent, data.readinessPercent) +
                " ・ " +
                stringResource(id = R.string.quiz_esim_mistake_count, data.mistakesCount),
            fontStyle = FontStyle.SUBHEADING_SMALL,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "exam_simulator_result_lesson_title"),
        )
        // SpaceBetween pushes the your-answer label to the left edge and the correct-answer label
        // to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingD)
                .testTag(tag = "exam_simulator_result_lesson_headers_row"),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            FontText(
                text = stringResource(id = R.string.quiz_esim_label_your_answer),
                fontStyle = FontStyle.CAPTION_SMALL,
                color = Colors.TextBasicSecondary,
            )
            FontText(
                text = stringResource(id = R.string.quiz_esim_label_correct_answer),
                fontStyle = FontStyle.CAPTION_SMALL,
                color = Colors.TextBasicSecondary,
            )
        }
        // A 1 dp full-width rule with vertical padding separates the headers from the question
        // rows.
        Box(
            modifier = Modifier
                .padding(vertical = SpacingD)
                .height(1.dp)
                .fillMaxWidth()
                .background(
                    color = Colors.UtilityOpacityLighten012.value,
                    shape = RectangleShape,
                ),
        )
        // Questions render in list order, and an empty list leaves only the headers and divider.
        // Tapping a row opens that question, and shows no ripple.
        for (item in data.questions) {
            ResultQuestionItem(
                modifier = Modifier
                    .padding(top = SpacingC)
                    .clickableWithoutRipple { onUiEvent(ExamSimulatorResultUiEvent.QuestionClicked(item.questionId)) },
                data = item,
            )
        }
        // When shown, the button opens the lesson; the header click only toggles the group.
        if (data.showOpenLessonButton) {
            UULAButtonMedium(
                onClick = {
                    onUiEvent(ExamSimulatorResultUiEvent.OpenLessonClicked(data.lessonId))
                },
                text = stringResource(id = R.string.quiz_esim_button_lesson_open),
                modifier = Modifier
                    .padding(top = SpacingD)
                    .fillMaxWidth(),
            )
        }
    }
}
