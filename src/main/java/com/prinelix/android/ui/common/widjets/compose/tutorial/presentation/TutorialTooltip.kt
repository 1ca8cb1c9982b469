/*
 * Draws a tutorial tooltip: a non-focusable popup placed next to a target rectangle, showing an
 * optional step counter, a title, a message, up to two text buttons and an optional close icon.
 * TutorialTooltip builds the style and a position provider from the target and anchor edge, then
 * passes both to UULATooltipPopup. It wraps the content in a remeasure callback that shares the
 * same anchor-edge state holder the provider and popup read from. The smaller composables only
 * read TutorialTooltipState and draw nothing for parts that are absent.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.presentation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ClickableItemColor
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.horizontalPadding
import com.prinelix.android.ui.common.widjets.compose.iconPadding
import com.prinelix.android.ui.common.widjets.compose.verticalPadding
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TextButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipStyle
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltipPopup

import com.prinelix.android.R

/**
 * Corner radius shared by the popup style; its value is read once when the style is first
 * remembered.
 */
internal val tooltipRadius = Radius.RADIUS_X2

/**
 * Both buttons sit in one end-aligned row spaced 12dp apart.
 */
@Composable
fun TutorialTooltipButtons(state: TutorialTooltipState, modifier: Modifier) {
    val firstButton = state.firstButton
    val secondButton = state.secondButton
    // With both buttons null the Row itself is skipped, so no empty 12dp-spaced row takes up
    // layout space.
    if (firstButton != null || secondButton != null) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A null button here draws nothing, so the row may hold just one button.
            TutorialTooltipTextButton(
                button = state.firstButton,
                modifier = Modifier.testTag("tooltip_btn_first")
            )
            TutorialTooltipTextButton(
                button = secondButton,
                modifier = Modifier.testTag("tooltip_btn_second")
            )
        }
    }
}

/**
 * A null onClick means the tooltip cannot be closed by the user, and no icon is drawn at all.
 */
@Composable
fun TutorialTooltipCloseButton(onClick: (() -> Unit)?, modifier: Modifier) {
    if (onClick != null) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Dismiss",
            modifier = modifier
                .size(32.dp)
                .padding(iconPadding)
                .clickableWithoutRipple { onClick() },
            tint = Colors.VectorBasicSecondary.value
        )
    }
}

@Composable
fun TutorialTooltipTextButton(button: TextButton?, modifier: Modifier) {
    // Each button's own onClick is captured from the TextButton, so the row needs no callbacks of
    // its own.
    if (button != null) {
        UULAButtonGhost(
            onClick = { button.onClick() },
            text = button.text,
            contentColors = ClickableItemColor.Default,
            modifier = modifier
        )
    }
}

@Composable
fun TutorialTooltipContent(state: TutorialTooltipState, modifier: Modifier) {
    // A Box is used so the close icon can overlay the top-end corner of the text column instead of
    // taking a row of its own.
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The counter shows only when both numbers are positive; for example, step 2 of 5
            // reads "2/5", or "5/2" in right-to-left layouts, while step 0 or a total of 0 hides
            // it.
            if (state.currentStep > 0) {
                val totalSteps = state.totalSteps
                if (totalSteps > 0) {
                    // The step counter is mirrored for right-to-left layouts
                    val stepText = if (isRtl()) {
                        "$totalSteps/${state.currentStep}"
                    } else {
                        "${state.currentStep}/$totalSteps"
                    }
                    FontText(
                        text = stepText,
                        fontStyle = FontStyle.CAPTION_SMALL,
                        modifier = Modifier.testTag("tooltip_step"),
                        color = Colors.TextBasicSecondary
                    )
                }
            }
            // The title is cut to one line and the message to four, which keeps the popup height
            // bounded for the fit checks on the anchor edge.
            FontText(
                text = state.title,
                fontStyle = FontStyle.HEADING_SMALL,
                maxLines = 1,
                modifier = Modifier.testTag("tooltip_title")
            )
            FontText(
                text = state.explanation,
                fontStyle = FontStyle.CAPTION_MEDIUM,
                maxLines = 4,
                modifier = Modifier.testTag("tooltip_message")
            )
            TutorialTooltipButtons(
                state = state,
                modifier = Modifier.align(Alignment.End)
            )
        }
        TutorialTooltipCloseButton(
            onClick = state.onDismissClicked,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .testTag("tooltip_btn_close")
        )
    }
}

/**
 * Shows the tooltip next to target, a rectangle in window pixels, on the side given by anchorEdge,
 * with the tip placed by tipPosition; onDismiss is forwarded as the popup's dismiss request.
 */
@Composable
fun TutorialTooltip(
    target: Rect,
    data: TutorialTooltipState,
    anchorEdge: AnchorEdge,
    tipPosition: EdgePosition,
    onDismiss: () -> Unit
) {
    // A zero rectangle is treated as having no target, so nothing is composed and no popup opens.
    if (target == Rect.Zero) return

    // The holder is recreated whenever the caller passes a different anchorEdge, which discards
    // any edge set during an earlier layout; otherwise it keeps its value across recompositions.
    val anchorEdgeHolder = remember(anchorEdge) { mutableStateOf(anchorEdge) }
    val screenHeightPx = LocalConfiguration.current.screenHeightDp.dpToPxApp()

    // Remembered without keys, so the colour, radius and padding are fixed for as long as this
    // tooltip stays in composition.
    val tooltipStyle = remember {
        TooltipStyle(
            color = Colors.BackgroundSpecial03.value,
            cornerRadius = tooltipRadius.value,
            bodyWidth = 16.dp,
            bodyHeight = 10.dp,
            padding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
        )
    }
    // Not focusable, so the popup does not take focus away from the screen under it.
    val popupProperties = remember { PopupProperties(focusable = false) }

    var localDensity = LocalDensity.current
    val anchorPosition = remember { EdgePosition() }

    // Rebuilt on every recomposition from the holder's current edge, so a changed edge value
    // yields a fresh provider; the float target is rounded to whole pixels for the IntRect.
    val positionProvider = TutorialTooltipPopupPositionProvider(
        density = localDensity,
        anchorEdge = anchorEdgeHolder.value,
        tooltipStyle = tooltipStyle,
        tipPosition = tipPosition,
        anchorPosition = anchorPosition,
        anchorRect = IntRect(
            target.left.roundToInt(),
            target.top.roundToInt(),
            target.right.roundToInt(),
            target.bottom.roundToInt()
        )
    )
    UULATooltipPopup(
        anchorEdge = anchorEdgeHolder.value,
        popupPositionProvider = positionProvider,
        properties = popupProperties,
        style = tooltipStyle,
        edgePosition = tipPosition,
        maxHeight = Dp.Unspecified,
        onDismiss = onDismiss,
        enter = fadeIn(
            tween(
                durationMillis = 500,
                delayMillis = 10
            ),
            initialAlpha = 0.0f
        ) + slideInVertically(
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 10
            ),
            initialOffsetY = { it / 2 }
        ),
        exit = fadeOut()
    ) {
        // Keyed on the provider as well as the holder and screen height, so a new provider after
        // recomposition also gets a new updater.
        val onRemeasured = remember(anchorEdgeHolder, positionProvider, screenHeightPx) {
            TutorialTooltipPositionUpdater(
                positionProvider = positionProvider,
                offset = screenHeightPx,
                style = tooltipStyle,
                edgeState = anchorEdgeHolder,
            )
        }
        // The remeasure callback sits on the content, so it sees the tooltip's own measured size
        // each time that size changes.
        TutorialTooltipContent(
            state = data,
            modifier = Modifier.onSizeChanged(onRemeasured)
        )
    }
}
