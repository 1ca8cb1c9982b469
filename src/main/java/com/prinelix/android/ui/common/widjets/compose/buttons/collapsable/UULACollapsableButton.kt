/*
 * Draws a collapsible pill button whose layout, size and content opacity follow a
 * CollapsableButtonState. Each value comes from a provider picked by index and is wrapped in
 * derivedStateOf, so it is read again whenever the state it depends on changes. The public
 * composable turns those values into animated targets and hands them to the private Button, which
 * only draws.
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
import androidx.compose.runtime.derivedStateOf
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
    // Provider index: 0 = constraint set, 1 = content alpha, 2 = text alpha
    val layoutKey = remember(state) {
        // The providers return untyped values, so every read below is cast; a provider returning
        // the wrong type for its index throws ClassCastException during composition.
        derivedStateOf(CollapsableButtonProvider(state, 0))
    }

    // Size index: 0 = button width, 1 = button height
    val buttonWidth = remember(state) {
        // Keyed only on state, so a new args instance with the same state keeps the size derived
        // from the earlier args.
        derivedStateOf(CollapsableButtonSizeProvider(args, state, 0))
    }

    val buttonHeight = remember(state) {
        derivedStateOf(CollapsableButtonSizeProvider(args, state, 1))
    }

    val contentAlpha = remember(state) {
        derivedStateOf(CollapsableButtonProvider(state, 1))
    }

    val contentTextAlpha =
        remember(state) {
            derivedStateOf(CollapsableButtonProvider(state, 2))
        }

    // Animates between constraint sets whenever the state's layout changes
    ConstraintLayout(
        constraintSet = layoutKey.value as ConstraintSet,
        modifier = modifier
            .fillMaxSize()
            .systemGestureExclusion(),
        animateChangesSpec = tween()
    ) {
        // Reading the derived values here, inside the layout content, means a size change animates
        // with the default spring toward the new target instead of jumping.
        val width = animateDpAsState(buttonWidth.value as Dp).value
        val height = animateDpAsState(buttonHeight.value as Dp).value
        // The two alphas animate separately, so the icon and the text can fade in and out at
        // different moments.
        val animatedContentAlpha = animateFloatAsState(contentAlpha.value as Float).value
        val animatedTextAlpha = animateFloatAsState(contentTextAlpha.value as Float).value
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
            // 2131231545: drawable resource of the button icon
            buttonIcon(2131231545, args.textColor, args.text, 28f, Modifier.alpha(contentAlpha))
            FontText(
                text = args.text,
                fontStyle = FontStyle.FOCUS_SMALL,
                modifier = Modifier.alpha(textAlpha),
                color = args.textColor
            )
        }
    }
}
