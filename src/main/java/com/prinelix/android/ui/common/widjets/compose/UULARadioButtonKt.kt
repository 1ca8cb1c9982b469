/*
 * Draws a radio button with an optional label beside it. UULARadioButton makes the whole row
 * clickable and passes one remembered MutableInteractionSource to RadioButtonCore, so pressing
 * anywhere on the row sets the core's pressed state. RadioButtonCore picks the color from pressed,
 * enabled and selected state, animates that color and the dot radius, and draws a ring and a dot
 * on a Canvas.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle

/**
 * Diameter of the selected dot; the animated radius targets half of it, 5 dp.
 */
private val RadioButtonDotSize = 10.dp
private val RadioButtonStrokeWidth = 2.dp
/**
 * Radius shown while pressed. It equals half of RadioButtonDotSize, so a press shows the full dot
 * before selection.
 */
private val RadioButtonPressedDotRadius = 5.dp
/**
 * Overall diameter of the radio; the ring is inset by half the stroke so that it stays inside this
 * size.
 */
private val RadioButtonSize = 20.dp

/**
 * Composable that draws a single radio button which can be selected or unselected.
 * Used by [UULARadioButton].
 *
 * @param selected whether this radio button is selected or unselected
 * @param colors [RadioButtonColors] that will be used to resolve the colors used for this
 * radio button in different states.
 * @param onClick called when this radio button is clicked
 * @param modifier [Modifier] for this RadioButton
 * @param enabled controls the enabled state of this RadioButton. This controls the button's
 * appearance as well as the ability for the component to be clicked. Disabled radio buttons are
 * still displayed on screen but are non-interactive.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this RadioButton. Its pressed state switches the radio to the pressed color.
 */
@Composable
private fun RadioButtonCore(
    selected: Boolean,
    colors: RadioButtonColors,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
) {
    // Comes from the shared interaction source, so it also turns true while the surrounding row is
    // pressed.
    val isPressed by interactionSource.collectIsPressedAsState()
    val dotRadius by animateDpAsState(
        targetValue = if (selected) RadioButtonDotSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = 100),
        label = "dotRadius animation"
    )

    // Branch order matters: pressed is checked first, so it wins over every other state. The
    // remaining branches cover the four enabled and selected combinations.
    val radioColor = when {
        isPressed -> colors.pressedColor
        enabled && selected -> colors.selectedColor
        enabled && !selected -> colors.unselectedColor
        !enabled && selected -> colors.disabledSelectedColor
        else -> colors.disabledUnselectedColor
    }

    // When enabled, the color change animates over 100 ms; when disabled it jumps at once. Both
    // branches give a State, so the drawing reads dotColor.value either way.
    val dotColor = if (enabled) {
        animateColorAsState(
            targetValue = radioColor,
            animationSpec = tween(durationMillis = 100)
        )
    } else {
        rememberUpdatedState(radioColor)
    }

    // selectable is appended after the caller's padding, so the radio role and click handling
    // apply to the padded area. The unbounded ripple has a 20 dp radius, twice the radio's own
    // radius.
    val selectableModifier = modifier.then(
        Modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 20.dp),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
    )

    // requiredSize fixes the canvas at 20 dp whatever the constraints are. wrapContentSize centers
    // it, and the extra 2 dp moves it down.
    Canvas(
        selectableModifier
            .wrapContentSize(Alignment.Center)
            .padding(top = 2.dp)
            .requiredSize(RadioButtonSize)
    ) {
        // Draw radio
        val strokeWidth = RadioButtonStrokeWidth.toPx()
        // Ring radius is half the size minus half the stroke. With 20 dp and a 2 dp stroke that
        // gives 9 dp, so the outer edge of the stroke lands on the 10 dp bound.
        drawCircle(
            color = dotColor.value,
            radius = (RadioButtonSize / 2).toPx() - strokeWidth / 2,
            style = Stroke(strokeWidth),
        )
        // A pressed radio shows its dot even before it becomes selected
        val innerRadius = if (isPressed) RadioButtonPressedDotRadius else dotRadius
        // Skips the fill once the dot has shrunk to 0 dp, so an unselected radio that is not
        // pressed draws only its ring.
        if (innerRadius > 0.dp) {
            drawCircle(
                color = dotColor.value,
                radius = innerRadius.toPx(),
                style = Fill,
            )
        }
    }
}

@Composable
fun UULARadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    label: String?,
    maxLines: Int = Int.MAX_VALUE,
    enabled: Boolean = true,
) {
    // Remembered so the same source survives recomposition and is shared by the row and the radio.
    val interactionSource = remember { MutableInteractionSource() }
    // The row's clickable has no indication, so a press shows only the radio's own ripple and
    // pressed color.
    Row(
        modifier = Modifier
            .padding(start = 18.dp, end = SPACING_S4, bottom = SPACING_S3)
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Radio Button
        RadioButtonCore(
            selected = selected,
            colors = RadioButtonColors(
                selectedColor = Colors.VectorBrandPrimary.value,
                unselectedColor = Colors.VectorBasicSecondary.value,
                disabledSelectedColor = Colors.VectorBrandPrimaryLow.value,
                disabledUnselectedColor = Colors.VectorBasicTertiary.value,
                pressedColor = Colors.VectorBrandPrimaryHigh.value,
            ),
            onClick = onClick,
            modifier = Modifier.padding(
                top = SPACING_S3
            ),
            enabled = enabled,
            interactionSource = interactionSource
        )
        // Label for radio button
        if (label != null) {
            // The top padding is SPACING_S3 minus the body style's extra line spacing, so the
            // first text line lines up with the radio, which also has SPACING_S3 of top padding. A
            // disabled label switches to the secondary text color.
            FontText(
                text = label,
                fontStyle = FontStyle.BODY_REGULAR,
                maxLines = maxLines,
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = SPACING_S3 - FontStyle.BODY_REGULAR.lineSpacingExtra.dp
                    ),
                color = if(enabled) Colors.TextBasicMain else Colors.TextBasicSecondary
            )
        }
    }

}
