/*
 * The exam simulator report. A lazy list shows, in order, the toolbar, the score with its phrase
 * and chart, the report switcher, then either the exam-order section (header, one row per question)
 * or one accordion per lesson, and finally the bundle banner and the repeat button. The list
 * starts at the scroll position kept in the state and reports every scroll position back, so the
 * report reopens where it was left. While the state holds a type chooser state, the online or
 * printed exam chooser is shown over the report.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ChipTab
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultCallback
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.ExamSimulatorBundleBanner
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.ExamSimulatorChart
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser.ExamSimulatorTypeChooser

/**
 * Chart bars, one per level; the bar of the result's level is highlighted.
 */
private val chartBarHeights = listOf(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f)

/**
 * Close and repeat go to onQuizResultEvent. Every other action is wrapped in an
 * ExamSimulatorResultUiEvent and sent to onExamSimulatorResultEvent.
 */
@Composable
fun ExamSimulatorResult(
    examSimResultUI: QuizScreenState.ExamSimulatorResult,
    onQuizResultEvent: QuizResultCallback,
    onExamSimulatorResultEvent: (ExamSimulatorResultUiEvent) -> Unit,
) {
    // The saved index and offset are only read when this list state is first created. Later
    // changes to them in the state do not move an existing list.
    val listState = rememberLazyListState(
        examSimResultUI.initialFirstVisibleItemIndex,
        examSimResultUI.initialFirstVisibleItemScrollOffset,
    )
    // Keyed on listState, so one collector runs for as long as that state lives. snapshotFlow
    // emits the starting pair and then only changed pairs. For example, scrolling from item 2 at
    // offset 30 to item 3 at offset 0 sends ScrollStateChanged(3, 0).
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (index, offset) ->
                onExamSimulatorResultEvent(ExamSimulatorResultUiEvent.ScrollStateChanged(index, offset))
            }
    }
    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .testTag("exam_simulator_result"),
    ) {
        // The toolbar is a list item, so it scrolls away with the report. Together with the
        // summary and the switcher it takes the first three positions, and stored indexes count
        // these positions.
        item {
            UULAToolbar(
                title = ToolbarTitle.SmallTitle(stringResource(R.string.exam_simulator)),
                endButton = ToolbarButton.closeButton { onQuizResultEvent.onCloseClicked() },
            )
        }
        // Score, phrase, duration and chart, all built from the same state object.
        item { ExamSimulatorResultSummary(examSimResultUI) }
        item {
            // The switcher only reports clicks. The section shown below changes only when the
            // state's reportSwitchesState changes.
            ReportSwitcher(
                modifier = Modifier.padding(horizontal = HorizontalSpacing, vertical = spacingXLarge),
                state = examSimResultUI.reportSwitchesState,
                onAction = onExamSimulatorResultEvent,
            )
        }
        // EXAM_ORDER shows the exam-order section. Any other value falls to the lesson accordions.
        if (examSimResultUI.reportSwitchesState == ReportSwitcherState.EXAM_ORDER) {
            item {
                // The filter header. The value it reports is wrapped in ExamReportFilterClicked.
                ResultExamOrderItems(
                    modifier = Modifier.padding(horizontal = HorizontalSpacing),
                    result = examSimResultUI,
                    onFilterClicked = { onExamSimulatorResultEvent(ExamSimulatorResultUiEvent.ExamReportFilterClicked(it)) },
                )
            }
            // One row per entry of examOrderQuestionsList, in list order, with no explicit keys. A
            // tap reports the row's questionId.
            items(examSimResultUI.examOrderQuestionsList) { question ->
                ResultQuestionItem(
                    modifier = Modifier
                        .padding(horizontal = HorizontalSpacing)
                        .clickableWithoutRipple {
                            // The question id is read from the row's own data, so the event names
                            // the tapped question even when the list is filtered.
                            onExamSimulatorResultEvent(ExamSimulatorResultUiEvent.QuestionClicked(question.questionId))
                        },
                    data = question,
                )
            }
        } else {
            // One accordion per lesson item. It gets the raw callback and sends its own events.
            items(examSimResultUI.lessonReportItemsList) { lesson ->
                ExamSimulatorResultLessonOrderItem(
                    modifier = Modifier.padding(horizontal = HorizontalSpacing, vertical = spacingMedium),
                    data = lesson,
                    onExamSimulatorResultUiEvent = onExamSimulatorResultEvent,
                )
            }
        }
        // The banner item exists only while bundleBannerName is non-null, and it receives that
        // name.
        examSimResultUI.bundleBannerName?.let { bundleName ->
            item {
                ExamSimulatorBundleBanner(
                    bundleName = bundleName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = HorizontalSpacing, vertical = spacingXLarge),
                    onClick = { onExamSimulatorResultEvent(ExamSimulatorResultUiEvent.BundleBannerClicked) },
                )
            }
        }
        // The repeat button is added only when showRepeatButton is true. Its click goes to
        // onRepeatClicked, not to the result event callback.
        if (examSimResultUI.showRepeatButton) {
            item {
                PrimaryButton(
                    onClick = { onQuizResultEvent.onRepeatClicked() },
                    text = stringResource(R.string.exam_simulator_start_new_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = HorizontalSpacing, vertical = spacingXLarge)
                        .testTag("exam_simulator_result_repeat_button"),
                )
            }
        }
    }
    // The chooser sits outside the list, so it does not scroll with it. Dismissal only sends
    // OnTypeChooserDismiss, so it stays visible until the state clears
    // examSimulatorTypeChooserState.
    examSimResultUI.examSimulatorTypeChooserState?.let { chooserState ->
        ExamSimulatorTypeChooser(
            onOnlineExamClicked = { onExamSimulatorResultEvent(ExamSimulatorResultUiEvent.OnOnlineExamClicked) },
            onPrintedExamClicked = { onExamSimulatorResultEvent(ExamSimulatorResultUiEvent.OnPrintedExamClicked) },
            onDismiss = { onExamSimulatorResultEvent(ExamSimulatorResultUiEvent.OnTypeChooserDismiss) },
            state = chooserState,
        )
    }
}

/**
 * The score, its phrase and duration, and the chart with its caption.
 */
@Composable
private fun ExamSimulatorResultSummary(result: QuizScreenState.ExamSimulatorResult) {
    // Centers the score block inside the page's horizontal spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HorizontalSpacing)
            .testTag("exam_simulator_result_summary"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // scorePercent is printed as it is, with "%" appended: 85 shows as "85%".
        FontText(
            text = "${result.scorePercent}%",
            fontStyle = FontStyle.HEADLINE_LARGE,
            color = Colors.TextBasicMain,
            modifier = Modifier.testTag("exam_simulator_result_score"),
        )
        // scorePhrase is a string resource id, resolved here.
        FontText(
            text = stringResource(result.scorePhrase),
            fontStyle = FontStyle.HEADING_SMALL,
            textAlign = TextAlign.Center,
            color = Colors.TextBasicMain,
            modifier = Modifier
                .padding(top = spacingMedium)
                .testTag("exam_simulator_result_phrase"),
        )
        // The duration line is left out when formattedDuration is null.
        result.formattedDuration?.let {
            FontText(
                text = it,
                fontStyle = FontStyle.CAPTION_SMALL,
                color = Colors.TextBasicSecondary,
                modifier = Modifier
                    .padding(top = spacingMedium)
                    .testTag("exam_simulator_result_duration"),
            )
        }
        // The padding before the background spaces the card from the text above. The padding after
        // it insets the chart and caption inside the card.
        Column(
            modifier = Modifier
                .padding(top = spacingXLarge)
                .fillMaxWidth()
                .roundedBackground(Colors.BackgroundElevation2, Radius.RADIUS_X4)
                .padding(spacingLarge),
        ) {
            // Levels start at 1 but bar indexes start at 0. So level 1 highlights bar 0 and level
            // 8 highlights bar 7, the last of the eight heights.
            ExamSimulatorChart(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .testTag("exam_simulator_result_chart"),
                barHeights = chartBarHeights,
                highlightIndex = result.chartInfo.level - 1,
            )
            // The caption resource comes from the same chartInfo as the level.
            FontText(
                text = stringResource(result.chartInfo.titleRes),
                fontStyle = FontStyle.SUBHEADING_SMALL,
                color = Colors.TextBasicSecondary,
                modifier = Modifier.padding(top = spacingMedium),
            )
        }
    }
}

/**
 * Two segments, exam order and lesson report; a click on the unselected one reports it.
 */
@Composable
fun ReportSwitcher(
    modifier: Modifier,
    state: ReportSwitcherState,
    onAction: (ExamSimulatorResultUiEvent) -> Unit,
) {
    // Both chips are centered as a group, spaced by spacingMedium.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag("exam_simulator_result_report_switcher"),
        horizontalArrangement = Arrangement.spacedBy(spacingMedium, Alignment.CenterHorizontally),
    ) {
        // Selection is derived only from state, so at most one of the two chips is marked. Its
        // click sends ResultSegmentClicked with EXAM_ORDER.
        ChipTab(
            text = stringResource(R.string.exam_simulator_result_exam_order),
            selected = state == ReportSwitcherState.EXAM_ORDER,
            onClick = { onAction(ExamSimulatorResultUiEvent.ResultSegmentClicked(ReportSwitcherState.EXAM_ORDER)) },
            modifier = Modifier.testTag("exam_simulator_result_exam_order_segment"),
        )
        // Same as the first chip, for LESSON_REPORT.
        ChipTab(
            text = stringResource(R.string.exam_simulator_result_lesson_report),
            selected = state == ReportSwitcherState.LESSON_REPORT,
            onClick = { onAction(ExamSimulatorResultUiEvent.ResultSegmentClicked(ReportSwitcherState.LESSON_REPORT)) },
            modifier = Modifier.testTag("exam_simulator_result_lesson_report_segment"),
        )
    }
}
