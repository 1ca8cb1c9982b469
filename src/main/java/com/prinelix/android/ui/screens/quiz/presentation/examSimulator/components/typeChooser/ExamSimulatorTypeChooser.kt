/*
 * Bottom sheet that lets the user pick how to take the exam: online in the app, or as a printed
 * exam whose photos are graded afterwards. The printed card is locked while the offline material
 * is locked for the user. The sheet keeps no state; each choice and the dismissal go to the
 * caller's lambdas.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge

/**
 * Only isDrabeRexLocked is read from state. The online choice becomes onStartExamSimulator and the
 * printed choice becomes onStartFullTest. Neither choice lambda is combined with onDismiss here,
 * so whether the sheet closes after a choice is left to the caller.
 */
@Composable
fun ExamSimulatorTypeChooser(
    onOnlineExamClicked: () -> Unit,
    onPrintedExamClicked: () -> Unit,
    onDismiss: () -> Unit,
    state: ExamSimulatorTypeChooserState,
) {
    UULAModalBottomSheet(
        title = stringResource(R.string.exam_simulator_type_chooser_title),
        onDismiss = onDismiss,
        containerColor = Colors.BackgroundElevation2.value,
    ) {
        // it is the modifier handed in by the sheet's content slot, and the horizontal padding is
        // added on top of it, so what the sheet sets is kept.
        ExamSimulatorTypeChooserContent(
            onStartExamSimulator = onOnlineExamClicked,
            onStartFullTest = onPrintedExamClicked,
            isDrabeRexLocked = state.isDrabeRexLocked,
            modifier = it.padding(horizontal = spacingLarge),
        )
    }
}

/**
 * The column and each card carry a testTag, so they can be found by tag in the semantics tree.
 * Renaming a tag changes what a lookup by that tag finds.
 */
@Composable
fun ExamSimulatorTypeChooserContent(
    onStartExamSimulator: () -> Unit,
    onStartFullTest: () -> Unit,
    isDrabeRexLocked: Boolean,
    modifier: Modifier,
) {
    // spacedBy puts spacingMedium only between the two cards, not before the first or after the
    // last.
    Column(
        modifier = modifier.testTag("exam_simulator_type_chooser"),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
    ) {
        // The online card is always unlocked, so the lock icon and its tag can appear at most
        // once, on the printed card.
        ExamTypeCard(
            title = stringResource(R.string.exam_simulator_type_chooser_online_title),
            subtitle = stringResource(R.string.exam_simulator_type_chooser_online_description),
            iconRes = R.drawable.ic_clock,
            onClick = onStartExamSimulator,
            modifier = Modifier.testTag("exam_simulator_type_online"),
            isLocked = false,
            iconColor = ColorPrimitives.Orange300,
        )
        // The printed card still reports its click while locked; the caller decides what a locked
        // choice does.
        ExamTypeCard(
            title = stringResource(R.string.exam_simulator_type_chooser_printed_title),
            subtitle = stringResource(R.string.exam_simulator_type_chooser_printed_description),
            iconRes = R.drawable.exclamation_1,
            onClick = onStartFullTest,
            modifier = Modifier.testTag("exam_simulator_type_printed"),
            isLocked = isDrabeRexLocked,
            iconColor = ColorPrimitives.Orange300,
        )
    }
}

/**
 * One choice: an icon, the title and a subtitle, with a lock icon at the end while locked.
 */
@Composable
fun ExamTypeCard(
    title: String,
    subtitle: String,
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    isLocked: Boolean,
    iconColor: ColorPrimitives,
) {
    // The caller's modifier comes first, then width, background, click and padding. The click is
    // applied before the padding, so taps on the padded edge also count. The background is drawn
    // before the padding, so it also fills the padded area. The card shows no ripple on tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X3)
            .clickableWithoutRipple { onClick() }
            .padding(spacingLarge),
        horizontalArrangement = Arrangement.spacedBy(spacingLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves this icon out of accessibility, so only the texts
        // describe the choice.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = iconColor.value,
            modifier = Modifier.size(spacingXLarge),
        )
        // weight(1f) gives the texts all width left after the icons, so a long title wraps instead
        // of pushing the lock icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            FontText(
                text = title,
                fontStyle = FontStyle.SUBHEADING_MEDIUM,
                color = Colors.TextBasicMain,
            )
            FontText(
                text = subtitle,
                fontStyle = FontStyle.CAPTION_SMALL,
                color = Colors.TextBasicSecondary,
            )
        }
        // The lock only adds an icon; the row's click handler is the same whether or not the card
        // is locked.
        if (isLocked) {
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = "locked icon",
                tint = Colors.VectorBasicSecondary.value,
                modifier = Modifier.testTag("exam_simulator_type_locked"),
            )
        }
    }
}
