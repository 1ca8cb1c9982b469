/*
 * Draws a collapsible pill button whose layout, size and content opacity follow a
 * CollapsableButtonState. The public composable turns the state into animated targets and hands
 * them to the private Button, which only draws.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.collapsable

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButtonBackground
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon

@Composable
fun UULACollapsableButton(
    modifier: Modifier = Modifier,
    args: CollapsableButtonArgs,
    state: CollapsableButtonState,
    onClick: () -> Unit
) {
    // The button keeps to the bottom-end corner; expanded, it is also linked to the start, which
    // centres it.
    val constraintSet = remember(state) {
        ConstraintSet {
            constrain(createRefFor("button")) {
                bottom.linkTo(parent.bottom)
                if (state == CollapsableButtonState.EXPANDED) start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
    }
    val isExpanded = state == CollapsableButtonState.EXPANDED

    // Animates between constraint sets whenever the state's layout changes
    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = modifier
            .fillMaxSize()
            .systemGestureExclusion(),
        animateChangesSpec = tween()
    ) {
        // Animating the targets here, inside the layout content, means a size change animates
        // with the default spring toward the new target instead of jumping.
        // Collapsed, the button is a square of collapsedSize.
        val width = animateDpAsState(if (isExpanded) args.extendedWidth else args.collapsedSize).value
        val height = animateDpAsState(if (isExpanded) args.extendedHeight else args.collapsedSize).value
        // The two alphas animate separately, so the icon and the text can fade in and out at
        // different moments.
        // The icon shows while collapsed and the text while expanded.
        val animatedContentAlpha = animateFloatAsState(if (isExpanded) 0f else 1f).value
        val animatedTextAlpha = animateFloatAsState(if (isExpanded) 1f else 0f).value
        // The layoutId "button" must match an id referenced in the provided ConstraintSet, or
        // these constraints are not applied to the button.
        Button(
            width = width,
            height = height,
            contentAlpha = animatedContentAlpha,
            textAlpha = animatedTextAlpha,
            args = args,
            modifier = Modifier
                .layoutId("button")
                .padding(16.dp),
            onClick = onClick
        )
    }
}

@Composable
private fun Button(
    width: Dp,
    height: Dp,
    contentAlpha: Float,
    textAlpha: Float,
    args: CollapsableButtonArgs,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Width is set through the modifier and height as a parameter, and zero content padding lets
    // the animated size alone decide the pill's bounds.
    SolidButtonBackground(
        onClick = onClick,
        height = height,
        modifier = modifier
            .width(width),
        colors = ButtonColors.PrimaryColors,
        contentPadding = PaddingValues(0.dp),
        radius = Radius.RADIUS_FULL,
    ) {
        // Icon and text are stacked at the same centre, so their alphas decide which one shows.
        Box(contentAlignment = Alignment.Center) {
            // The icon is the caller's args.iconRes (2131231545 unless set)
            buttonIcon(args.iconRes, args.textColor, args.text, 28f, Modifier.alpha(contentAlpha))
            FontText(
                text = args.text,
                fontStyle = FontStyle.FOCUS_SMALL,
                modifier = Modifier.alpha(textAlpha),
                color = args.textColor
            )
        }
    }
}
