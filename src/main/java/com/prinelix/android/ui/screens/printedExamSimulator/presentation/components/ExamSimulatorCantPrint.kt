/*
 * Shows a bottom sheet telling the user the exam simulator can't be printed and offering to start
 * it online instead. ExamSimulatorCantPrint builds the sheet and routes its dismiss and
 * primary-button callbacks to the caller. CantPrintContent stacks an illustration, a subtitle and
 * the pill row inside the sheet. Pills turns the ExamSimulatorCantPrintData fields into short tag
 * pills. The components keep no state of their own, so the caller decides when the sheet is shown
 * and removed.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.UULAPill
import com.prinelix.android.ui.common.widjets.compose.UULAPillColor
import com.prinelix.android.ui.common.widjets.compose.UULAPillSize
import com.prinelix.android.ui.common.widjets.compose.UULAPillType
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.ExamSimulatorCantPrintData

@Composable
fun ExamSimulatorCantPrint(
    onStartOnlineClicked: () -> Unit,
    examSimData: ExamSimulatorCantPrintData,
    onDismiss: () -> Unit,
) {
    val buttonText = stringResource(id = R.string.start_online)

    // Dismissing the sheet calls onDismiss, and the primary button calls onStartOnlineClicked, so
    // both outcomes leave this composable through the caller's lambdas.
    UULAModalBottomSheet(
        title = stringResource(id = R.string.cant_print_title),
        onDismiss = onDismiss,
        onButtonClick = { onStartOnlineClicked() },
        buttonText = buttonText,
        containerColor = Colors.BackgroundElevation2.value,
    ) {
        // The sheet passes a Modifier into its content lambda, and it is extended with
        // withTestTags rather than replaced, so the body keeps the sheet-supplied modifiers.
        CantPrintContent(
            data = examSimData,
            modifier = it.withTestTags(),
        )
    }
}

@Composable
fun CantPrintContent(
    data: ExamSimulatorCantPrintData,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null contentDescription marks the 140dp illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = R.drawable.image_simulator_cant_print),
            contentDescription = null,
            modifier = Modifier.size(140.dp),
        )

        // This subtitle, not the sheet title, carries the "cant_print_title" tag, so UI tests that
        // look up that tag find this text.
        FontText(
            text = stringResource(id = R.string.cant_print_subtitle),
            fontStyle = FontStyle.HEADING_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = spacingLarge, vertical = spacingXLarge)
                .testTag("cant_print_title"),
            color = Colors.TextBasicMain,
        )

        Pills(data, Modifier.padding(horizontal = spacingLarge))
    }
}

@Composable
fun Pills(
    data: ExamSimulatorCantPrintData,
    modifier: Modifier,
) {
    // FlowRow wraps the pills onto extra lines when they don't fit the width. spacedBy with
    // CenterHorizontally centres each line, and both axes use the same spacingMedium gap.
    FlowRow(
        modifier = modifier.testTag("cant_print_pills_row"),
        horizontalArrangement = Arrangement.spacedBy(spacingMedium, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
    ) {
        // The time pill appears only when hasTimer is true, so the row holds three pills with a
        // timer and two without. timeLimit is passed as the format argument of the time string.
        if (data.hasTimer)
            UULAPill(
                text = stringResource(R.string.exam_simulator_instruction_time, data.timeLimit),
                pillSize = UULAPillSize.S,
                pillColor = UULAPillColor.PURPLE,
                pillType = UULAPillType.TAG,
                iconId = R.drawable.clock_2,
                modifier = Modifier.testTag("cant_print_time_pill"),
            )
        // The question-count pill is always shown, with questionsCount formatted into its string.
        UULAPill(
            text = stringResource(R.string.exam_simulator_instruction_question, data.questionsCount),
            pillSize = UULAPillSize.S,
            pillColor = UULAPillColor.PURPLE,
            pillType = UULAPillType.TAG,
            iconId = R.drawable.paper,
            modifier = Modifier.testTag("cant_print_questions_pill"),
        )
        // The report pill takes no format argument, so its text is the same for every exam.
        UULAPill(
            text = stringResource(id = R.string.exam_simulator_instruction_report),
            pillSize = UULAPillSize.S,
            pillColor = UULAPillColor.PURPLE,
            pillType = UULAPillType.TAG,
            iconId = R.drawable.exclamation_1,
            modifier = Modifier.testTag("cant_print_report_pill"),
        )
    }
}
