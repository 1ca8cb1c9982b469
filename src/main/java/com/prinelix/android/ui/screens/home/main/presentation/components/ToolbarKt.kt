/*
 * Builds the home screen's top bar. It shows a logo at the start, then a flexible gap, then
 * optional streak, megaphone and friends controls, and ends with a small spacer. The controls keep
 * no state of their own: they redraw from HomeToolbarState plus the HomeViewState lambda and
 * report taps and animation events upward as HomeScreenUIEvent values through onUIEvent. The megaphone
 * and friends buttons share the local LottieAnimation wrapper below, which loads a JSON asset,
 * plays it while a flag is true and calls back once progress reaches the end.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.prinelix.android.R
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButtonContent
import com.prinelix.android.ui.common.widjets.streaks.presentation.CurrentStreak
import com.prinelix.android.ui.screens.home.main.domain.dto.FriendsButtonState
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeScreenUIEvent
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeToolbarState
import com.prinelix.android.ui.screens.home.main.domain.dto.InstructionHubButtonState
import com.prinelix.android.ui.screens.home.main.presentation.HomeFlagSupplier
import com.prinelix.android.ui.screens.home.main.presentation.HomeViewState

@Composable
fun HomeToolbar(
    state: HomeToolbarState,
    showStreak: Boolean,
    viewState: () -> HomeViewState,
    onUIEvent: (HomeScreenUIEvent) -> Unit,
) {
    Box(
        modifier= Modifier
            .height(DefaultToolbarHeight)
            .fillMaxWidth()
            .testTag(tag = "toolbar"),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // viewState is invoked during composition, and its navigation supplier picks the logo
            // variant inside HomeLogoButton.
            HomeLogoButton(
                modifier=Modifier
                    .padding(start = DefaultSpacing)
                    .align(alignment = Alignment.CenterVertically),
                flagSupplier = viewState.invoke().navigation,
                onClick= { onUIEvent.invoke(HomeScreenUIEvent.LogoClicked) }
            )
            // The weighted spacer takes all free width, so the logo stays at the start and every
            // later control is pushed to the end side.
            Spacer(modifier = Modifier.weight(1f))
            if (showStreak) {
                CurrentStreak(streak = state.streakState, onClick = { onUIEvent.invoke(HomeScreenUIEvent.StreakClicked) })
            }
            // Any state other than HIDDEN shows the megaphone; isAnimating only decides whether
            // its Lottie plays.
            if (state.instructionHubButtonState != InstructionHubButtonState.HIDDEN) {
                MegaphoneButton(
                    animating = state.instructionHubButtonState.isAnimating(),
                    onClick = { onUIEvent.invoke(HomeScreenUIEvent.MegaphoneClicked) },
                )
            }
            if (state.friendsButtonState != FriendsButtonState.HIDDEN) {
                val isAnimating = state.friendsButtonState.isAnimating()
                // The layout listener is attached through thenIf depending on
                // viewState().actions(). When attached, the listener sends the button's
                // coordinates each time layout places or moves it.
                val modifier = Modifier.thenIf(viewState.invoke().actions()) {
                    onGloballyPositioned { onUIEvent.invoke(HomeScreenUIEvent.FriendsIconPositioned(it)) }
                }
                FriendsButton(
                    animating = isAnimating,
                    hasNewRequests = state.hasNewFriendshipRequests,
                    modifier = modifier,
                    onAnimationEnd = { onUIEvent.invoke(HomeScreenUIEvent.FriendsIconAnimationCompleted) },
                    onClick = { onUIEvent.invoke(HomeScreenUIEvent.FriendsIconClicked) },
                )
            }
            // Keeps a 6 dp gap between the last visible control and the bar's end edge.
            horizontalSpacer(width = 6.dp)
        }
    }
}

@Composable
fun HomeLogoButton(
    modifier: Modifier,
    flagSupplier: HomeFlagSupplier,
    onClick: () -> Unit
) {
    // The green logo is used when flagSupplier returns true and the yellow one otherwise; the tap
    // is passed straight through as onClick.
    ToolbarButtonContent(
        button = ToolbarButton.ImageButton(
            iconRes = if (flagSupplier.invoke()) R.drawable.logo_green_compose else R.drawable.logo_yellow_compose,
            onClick = onClick
        ),
        modifier = modifier,
        toolbarTestTag = "home_uula_logo_button",
        false
    )
}

@Composable
fun MegaphoneButton(
    animating: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Mirror the icon for right-to-left layouts
    val adjustedModifier = if (isRtl()) modifier.scale(-1f, 1f) else modifier
    // The click handler is chained after the mirroring scale. Because the flip keeps the box's
    // size, the touch area still matches the 44 dp icon.
    LottieAnimation(
        modifier = adjustedModifier
            .clickableWithoutRipple(onClick = onClick)
            .testTag("megaphone_icon"),
        playing = animating,
        file = "megaphone.json",
    )
}

@Composable
fun FriendsButton(
    animating: Boolean,
    hasNewRequests: Boolean,
    modifier: Modifier = Modifier,
    onAnimationEnd: () -> Unit,
    onClick: () -> Unit,
) {
    Box(contentAlignment = Alignment.Center) {
        LottieAnimation(
            modifier = modifier
                .clickableWithoutRipple(onClick = onClick)
                .testTag("friends_icon"),
            file = "community.json",
            onAnimationEnd = onAnimationEnd,
            playing = animating,
        )
        // The dot shows only when there are new requests and the icon is idle. While the friends
        // animation plays, the dot fades out, and it fades back in from zero alpha afterwards.
        AnimatedVisibility(
            visible = hasNewRequests && !animating,
            modifier = Modifier.align(alignment = Alignment.TopEnd),
            enter = fadeIn(initialAlpha = 0f),
            exit = fadeOut(),
        ) {
            // This 8 dp cyan circle is aligned to the top-end corner of the outer Box, which wraps
            // the icon, so it sits on the icon's corner.
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(color = Color.Cyan, shape = CircleShape)
                    .align(alignment = Alignment.TopEnd)
            )
        }
    }
}

@Composable
fun LottieAnimation(
    file: String,
    onAnimationEnd: () -> Unit = {},
    playing: Boolean,
    modifier: Modifier,
) {
    // The asset is parsed asynchronously, so composition.value stays null until loading finishes
    // and nothing is drawn before then.
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.Asset(file))
    // With the default single iteration, progress runs from 0 to 1 while playing is true and then
    // holds at 1.
    val progress by animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = playing,
    )
    // The effect is keyed on a constant, so it runs once each time progress reaches 1. If progress
    // later drops below 1 and reaches 1 again, the effect leaves and re-enters composition, and
    // onAnimationEnd fires again.
    if (progress == 1f) {
        LaunchedEffect(key1 = true) { onAnimationEnd() }
    }
    Box(
        modifier = modifier.size(size = 44.dp),
        contentAlignment = Alignment.Center,
    ) {
        // This calls the library overload that takes a composition and a progress lambda, not this
        // wrapper; the names match but the parameters differ.
        LottieAnimation(
            composition = composition.value,
            progress = { progress },
        )
    }
}
