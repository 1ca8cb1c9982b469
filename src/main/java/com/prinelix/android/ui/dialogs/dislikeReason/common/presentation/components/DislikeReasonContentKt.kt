/*
 * Draws a feedback sheet from top to bottom: a close icon, a glyph on a 72dp circle, a title, a
 * flow of reason chips, optional caller content and a submit button. The caller owns the
 * selection. Chips only report clicks through onReasonClicked and read selectedReasons to mark
 * themselves, so the caller must change that list before chips or the button can change.
 * isTablet() picks the bottom padding, and together with fillSpacer it decides whether the gap
 * above the button is fixed or fills the leftover height.
 */
@file:JvmName("DislikeReasonContentKt")

package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ChipColors
import com.prinelix.android.ui.common.widjets.compose.Chip
import com.prinelix.android.ui.common.widjets.compose.ChipSpacing
import com.prinelix.android.ui.common.widjets.compose.CloseButtonPadding
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.ContentTopPadding
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SectionSpacing
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthWideModifier
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.DislikeReason
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> DislikeReasonContent(
    reasons: ImmutableList<DislikeReason<T>>,
    selectedReasons: ImmutableList<T>,
    onReasonClicked: (DislikeReason<T>) -> Unit,
    onCloseClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {},
    spacerHeight: Dp = SectionSpacing,
    allowEmptySubmit: Boolean = false,
    fillSpacer: Boolean = true
) {
    // The title string is resolved before the layout so it can be handed straight to FontText
    // below.
    val title = stringResource(R.string.feedback_title)
    Box {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = ContentHorizontalPadding,
                    top = ContentTopPadding,
                    end = ContentHorizontalPadding,
                    bottom = if (isTablet()) ContentHorizontalPadding else SectionSpacing
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // align(Alignment.End) exists only in ColumnScope, so this modifier is built inside
            // the Column. The click handler comes before padding, so the padded area also closes
            // the dialog.
            val closeButtonModifier = Modifier
                .clickableWithoutRipple(onClick = onCloseClicked)
                .align(Alignment.End)
                .padding(vertical = CloseButtonPadding)
            buttonIcon(
                R.drawable.ic_close, Colors.TextBasicSecondary, "Close dialog button",
                modifier = closeButtonModifier
            )
            Box(contentAlignment = Alignment.Center) {
                val value = Colors.UtilityOpacityLighten012.value
                // The circle fills the 72dp box, and the Box's center alignment puts the glyph on
                // top of it.
                Canvas(Modifier.size(72.dp)) { drawCircle(value) }
                FontText("\uD83D\uDC4E", FontStyle.HEADING_REGULAR)
            }
            Spacer(Modifier.size(SectionSpacing))
            FontText(
                title, FontStyle.HEADING_REGULAR,
                textAlign = TextAlign.Center
            )
            // The same spacerHeight gap is used again under the chips on tablets or when
            // fillSpacer is false.
            Spacer(Modifier.size(spacerHeight))
            val arrangement = Arrangement.spacedBy(ChipSpacing, Alignment.CenterHorizontally)
            FlowRow(
                horizontalArrangement = arrangement,
                verticalArrangement = Arrangement.spacedBy(ChipSpacing),
                maxItemsInEachRow = 2
            ) {
                for (reason in reasons) {
                    val text = stringResource(reason.reasonName)
                    val default = ChipColors.enabledChipColors
                    // A chip is matched by its reasonEnum and not by the DislikeReason object. If
                    // its enum is not in selectedReasons, it is drawn unselected.
                    val contains = selectedReasons.contains(reason.reasonEnum)
                    // The lambda captures this loop's reason, so each chip reports its own reason.
                    val clickAction = { onReasonClicked(reason) }
                    Chip(
                        text,
                        onClick = clickAction,
                        selected = contains,
                        colors = default
                    )
                }
            }
            if (isTablet() || !fillSpacer) {
                Spacer(Modifier.height(spacerHeight))
            } else {
                // A weight spacer takes all leftover height and pushes the button to the bottom.
                // This only has an effect when the Column gets a bounded height.
                Spacer(Modifier.weight(1.0f, true))
            }
            // Caller content runs in ColumnScope between the gap and the button, so it can use
            // weight or align.
            content()
            val string = stringResource(R.string.feedback_submit)
            SolidButton(
                onSubmitClicked,
                string,
                enabled = allowEmptySubmit || selectedReasons.isNotEmpty(),
                modifier = Modifier.buttonWidthWideModifier()
            )
        }
    }
}
