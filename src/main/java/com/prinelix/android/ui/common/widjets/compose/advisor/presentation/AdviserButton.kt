/*
 * Renders the advisor widget: an icon pinned to the right edge, with a rounded bubble beside it
 * that holds either a hint label or a column of action pills. AdvisorWithAnimatedVisibility slides
 * the whole widget in or out, and AdvisorButtonLayout reads the AdviserButtonState flags to pick
 * which bubble shows and whether a second, clickable icon fades in over the static one. Every tap
 * is passed on to callbacks held in the state, so no composable here changes that state itself.
 * Both bubbles use the same inset and minimum height, taken from buttonHeight.
 */
package com.prinelix.android.ui.common.widjets.compose.advisor.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState

/**
 * Float read as dp. It sets the icon size and is the base of the bubble inset, so changing it
 * resizes both together.
 */
internal val buttonHeight = 60f

@Composable
private fun AdvisorIcon(modifier: Modifier) {
    // This icon has no click handler of its own, so taps on it reach the parent's
    // clickableWithoutRipple.
    Image(
        painter = painterResource(2131231230),
        contentDescription = "advisor",
        modifier = modifier
            .testTag("advisor_button")
            .padding(spacingSmall)
            .size(buttonHeight.dp),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun AdvisorIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Same tag, padding, size and scale as AdvisorIcon, so it covers it exactly when both are
    // aligned CenterRight. The click is its own ripple-less clickable.
    Image(
        painter = painterResource(2131231020),
        contentDescription = "advisor",
        modifier = modifier
            .testTag("advisor_button")
            .clickableWithoutRipple(onClick = onClick)
            .padding(spacingSmall)
            .size(buttonHeight.dp),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun AdvisorHint() {
    // Worked once and kept across recompositions: 60.dp plus spacingSmall plus spacingMedium. The
    // same value is used for the start padding and the minimum height.
    val buttonWidth = remember { buttonHeight.dp + spacingSmall + spacingMedium }
    Box(
        modifier = Modifier
            .background(
                color = Colors.BackgroundElevation3.value,
                shape = RoundedCornerShape(Radius.RADIUS_X4.value)
            )
            .padding(start = buttonWidth, end = 0.dp)
            .heightIn(min = buttonWidth),
    ) {
        // Centred inside the padded area, not the full bubble, so the start inset pushes the text
        // away from that edge.
        FontText(
            text = stringResource(2132017201),
            modifier = Modifier.align(Alignment.Center),
            fontStyle = FontStyle.SUBHEADING_SMALL
        )
    }
}

@Composable
private fun AdvisorButtons(
    onChatClicked: () -> Unit,
    onTutorialClicked: () -> Unit,
    isChatActionVisible: Boolean
) {
    // Same formula as AdvisorHint, so switching between the two bubbles keeps the same inset and
    // minimum height.
    val buttonWidth = remember { buttonHeight.dp + spacingSmall + spacingMedium }

    Box(
        modifier = Modifier
            .background(
                color = Colors.BackgroundElevation3.value,
                shape = RoundedCornerShape(Radius.RADIUS_X4.value)
            )
            .padding(start = buttonWidth, end = 0.dp)
            .heightIn(min = buttonWidth),
    ) {
        Column(
            modifier = Modifier
                .padding(top = spacingMedium, bottom = spacingMedium),
            verticalArrangement = Arrangement.spacedBy(spacingMedium),
            horizontalAlignment = AbsoluteAlignment.Left,
        ) {
            FontText(
                text = stringResource(2132017199),
                fontStyle = FontStyle.CAPTION_SMALL,
            )
            // When the flag is false the chat pill is left out of the layout entirely. The column
            // then loses one pill and one spacingMedium gap.
            if (isChatActionVisible) {
                Pill(
                    text = stringResource(2132017198),
                    colors = PillColors.PRIMARY,
                    size = PillSize.L,
                    onClick = onChatClicked,
                )
            }
            Pill(
                text = stringResource(2132017200),
                colors = PillColors.PRIMARY,
                size = PillSize.L,
                onClick = onTutorialClicked,
            )
        }
    }
}

@Composable
fun AdvisorWithAnimatedVisibility(
    advisorButtonState: AdviserButtonState,
    modifier: Modifier,
    layoutModifier: Modifier,
) {
    // The slide offset lambdas return the content's own measured height, so the widget enters from
    // one full height below while fading in, and leaves the same way.
    AnimatedVisibility(
        visible = advisorButtonState.advisorIsVisible,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }) + fadeOut(),
    ) {
        // layoutModifier styles the inner layout, while modifier stays on the animated container.
        AdvisorButtonLayout(
            advisorState = advisorButtonState,
            modifier = layoutModifier,
        )
    }
}

// Delayed fade and expand from the left, shared by both hint bubbles.
@Composable
private inline fun HintVisibility(visible: Boolean, crossinline content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(delayMillis = 500)) +
            expandIn(tween(delayMillis = 500), expandFrom = AbsoluteAlignment.CenterLeft),
        exit = fadeOut(tween(delayMillis = 500)) +
            shrinkOut(tween(delayMillis = 500), shrinkTowards = AbsoluteAlignment.CenterLeft),
    ) {
        content()
    }
}

@Composable
internal fun AdvisorButtonLayout(advisorState: AdviserButtonState, modifier: Modifier) {
    // Keyed on advisorState, so a new lambda is made only when the state object changes. It calls
    // onAnimationEnd and then onClick at tap time.
    val onClick = remember(advisorState) {
        {
            advisorState.onAnimationEnd()
            advisorState.onClick()
        }
    }

    // A tap anywhere in the widget that no child handles, such as outside the pills, calls
    // onAnimationEnd and onClick with no ripple.
    Box(
        modifier = modifier.clickableWithoutRipple { onClick() },
    ) {
        // The hint shows only while the buttons are hidden. If textHintVisibility and actionsHintVisibility
        // are both true, only the buttons bubble appears.
        HintVisibility(visible = advisorState.textHintVisibility && !advisorState.actionsHintVisibility) {
            AdvisorHint()
        }
        HintVisibility(visible = advisorState.actionsHintVisibility) {
            AdvisorButtons(
                onChatClicked = advisorState.onChatClicked,
                onTutorialClicked = advisorState.onTutorialClicked,
                isChatActionVisible = advisorState.isChatActionVisible
            )
        }
        // Declared after the bubbles, so the Box draws it on top of whichever bubble is visible.
        AdvisorIcon(modifier = Modifier.align(AbsoluteAlignment.CenterRight))
        // While the animation flag is true, the clickable icon fades in over the static one for
        // 500 ms. Tapping it calls onAnimationEnd, the first callback the container uses.
        AnimatedVisibility(
            visible = advisorState.animation,
            modifier = Modifier.align(AbsoluteAlignment.CenterRight),
            enter = fadeIn(tween(durationMillis = 500)),
            exit = fadeOut(tween(durationMillis = 500)),
        ) {
            AdvisorIconButton(
                onClick = advisorState.onAnimationEnd
            )
        }
    }
}
