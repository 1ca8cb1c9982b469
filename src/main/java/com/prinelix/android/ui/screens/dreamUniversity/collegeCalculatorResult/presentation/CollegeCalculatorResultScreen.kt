/*
 * College calculator result, shown in a modal bottom sheet: the result header with the total
 * score and last year's passing score, the exam score inputs in rows (editing one recalculates),
 * a button to the other opportunities while there are any, and the subscription banner. Closing
 * the sheet reports CloseClicked, dismissing it NavigateBack, and a tap outside the inputs
 * ClickOutsideZone. Each one-off event of the view state hides the keyboard.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.models.dreamUniversity.CalculatorExamWeight
import com.prinelix.android.ui.common.utils.formatScore
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX3
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingGap
import com.prinelix.android.ui.common.widjets.compose.spacingL
import com.prinelix.android.ui.common.widjets.compose.spacingXxs
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.CollegeCalculatorResultUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.DreamCollegeResultHeaderData
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.component.SmartCalculatorInput
import kotlinx.collections.immutable.ImmutableList

/**
 * Every StateFlow is collected here, outside the sheet, and its State object rather than its
 * current value goes to the lazy content, so content built once still reads each new value when
 * its items compose.
 */
@Composable
fun CollegeCalculatorResultScreen(
    viewState: () -> CollegeCalculatorResultViewState,
    onUIEvent: (CollegeCalculatorResultUIEvent) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The emitted value is ignored; when no software keyboard controller is available the call is
    // skipped and nothing happens.
    viewState().events.collectAsEffect { keyboardController?.hide() }

    val header = viewState().headerData.collectAsState()
    val rows = viewState().resultItems.collectAsState()
    val opportunitiesCount = viewState().opportunitiesCount.collectAsState()
    val isLoading = viewState().loadingState.collectAsState()
    val isButtonEnabled = viewState().isButtonEnabled.collectAsState()
    // onDismiss and onCloseClick report different events, so the view model can treat the two ways
    // out of the sheet differently.
    UULAModalBottomSheet(
        onDismiss = { onUIEvent(CollegeCalculatorResultUIEvent.NavigateBack) },
        onCloseClick = { onUIEvent(CollegeCalculatorResultUIEvent.CloseClicked) },
    ) { _ ->
        // The content object only holds the states, so it is built once per callback.
        val content = remember(onUIEvent) {
            // Since only onUIEvent is a key, getExamUserValues is taken from the view state when
            // the content is first built; a later view state with another lambda does not reach
            // the content until onUIEvent changes.
            CollegeCalculatorResultLazyContent(
                headerState = header,
                scoreInputs = rows,
                opportunitiesCount = opportunitiesCount,
                isLoading = isLoading,
                isButtonEnabled = isButtonEnabled,
                getExamUserValues = viewState().getExamUserValues,
                onUIEvent = onUIEvent,
            )
        }
        // imePadding adds bottom space as tall as the keyboard so the inputs stay above it; the
        // click handler is set on the whole list, not on single items.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
                .clickableWithoutRipple { onUIEvent(CollegeCalculatorResultUIEvent.ClickOutsideZone) },
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}

/**
 * University and college names, the total score, and last year's passing score coloured by
 * whether the total passes it; the passing score is left out while the state is unknown.
 */
@Composable
internal fun ResultHeader(header: DreamCollegeResultHeaderData, modifier: Modifier) {
    // Horizontal SpacingX3 and vertical spacingL are added on top of whatever the caller's
    // modifier already sets.
    Column(
        modifier = modifier.padding(horizontal = SpacingX3, vertical = spacingL),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FontText(
            text = header.universityName,
            fontStyle = FontStyle.FOCUS_SMALL,
            textAlign = TextAlign.Center,
            color = Colors.TextAccentInfo,
            modifier = Modifier.testTag("result_university_title"),
        )
        FontText(
            text = header.collegeName,
            fontStyle = FontStyle.HEADING_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = spacingXxs).testTag("result_college_title"),
        )
        // The caption above the total is always shown, even when totalScore is null.
        FontText(
            text = stringResource(R.string.collegeCalculator_score),
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            color = Colors.TextBasicSecondary,
            modifier = Modifier.padding(top = spacingL),
        )
        // totalScore may be null; orEmpty then shows an empty heading instead of the text null.
        FontText(
            text = header.totalScore.orEmpty(),
            fontStyle = FontStyle.HEADING_SMALL,
            modifier = Modifier.testTag("result_total_score"),
        )
        if (header.passingState != DreamCollegeResultHeaderData.PassingState.UNKNOWN) {
            FontText(
                text = stringResource(R.string.collegeCalculator_lastYearScore),
                fontStyle = FontStyle.SUBHEADING_REGULAR,
                color = Colors.TextBasicSecondary,
                modifier = Modifier.padding(top = spacingL),
            )
            // Any state that reaches this branch other than PASSED is coloured negative.
            FontText(
                text = header.lastYearPassingScore.formatScore(),
                fontStyle = FontStyle.HEADING_SMALL,
                color = if (header.passingState == DreamCollegeResultHeaderData.PassingState.PASSED) {
                    Colors.TextAccentPositive
                } else {
                    Colors.TextAccentNegative
                },
                modifier = Modifier.testTag("result_last_year_score"),
            )
        }
    }
}

/**
 * One row per group of exams, each exam an input that starts from the score entered so far.
 */
@Composable
internal fun ResultInputs(
    rows: ImmutableList<ImmutableList<CalculatorExamWeight>>,
    getExamUserValues: () -> Map<String, Double>,
    onUIEvent: (CollegeCalculatorResultUIEvent) -> Unit,
) {
    // The first padding keeps the card off the screen edges, and the second sits inside the
    // rounded background, spacing the rows from its border; spacedBy puts spacingGap only between
    // rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingX3)
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X8)
            .padding(SpacingX3),
        verticalArrangement = Arrangement.spacedBy(spacingGap),
    ) {
        // Each inner list becomes one Row, so the grouping in resultItems decides how many inputs
        // share a line, e.g. a group of three exams puts three inputs side by side.
        rows.forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(spacingGap)) {
                // weight(1f) gives each exam an equal share of its row, e.g. two exams take half
                // each and three a third. An exam with no entry in the map starts at 0.0, and the
                // map is fetched again for each input on every composition.
                row.forEach { exam ->
                    SmartCalculatorInput(
                        label = exam.name,
                        examCode = exam.code,
                        onInputChanged = { onUIEvent(CollegeCalculatorResultUIEvent.ExamInputChanged(it)) },
                        modifier = Modifier.weight(1f),
                        value = getExamUserValues()[exam.code] ?: 0.0,
                    )
                }
            }
        }
    }
}

@Composable
internal fun OpportunitiesButton(enabled: Boolean, loading: Boolean, onClick: () -> Unit) {
    // enabled and loading go to SolidButton unchanged; what it shows when both are set is decided
    // there.
    SolidButton(
        onClick = onClick,
        text = stringResource(R.string.opportunities_subtitle_from_grades),
        enabled = enabled,
        loading = loading,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingX3)
            .testTag("opportunities_button"),
    )
}
