/*
 * Shows the matching-pairs Clear and Match buttons side by side, or an empty placeholder of button
 * height while there is no state. ActionButtons takes the nullable state and applies the outer
 * padding. ActionButtonsRow turns the state's flags into enabled buttons and fades Clear out once
 * a result is defined. Clicks and layout positions of the row and of the Match button go back to
 * the caller through onUIEvent. Tablet and landscape checks decide the sizes and spacing.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHorizontalPairMaxSize
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonPairMaxWidth
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsUIEvent

/**
 * A null state draws a Spacer of buttonHeightLarge inside the same padded Box, so the area's
 * height stays the same whether or not the buttons are present.
 */
@Composable
fun ActionButtons(
    state: ActionButtonsState?,
    onUIEvent: (MatchingPairsUIEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .withActionButtonsPadding(),
        contentAlignment = Alignment.Center
    ) {
        if (state != null) {
            ActionButtonsRow(state, onUIEvent)
        } else {
            Spacer(modifier = Modifier.height(buttonHeightLarge.dp))
        }
    }
}

@Composable
private fun ActionButtonsRow(
    state: ActionButtonsState,
    onUIEvent: (MatchingPairsUIEvent) -> Unit
) {
    // Goes to 0 once state.result.isDefined is true and back to 1 otherwise. Alpha only changes
    // drawing, so the faded Clear button keeps its slot, and isClearEnabled alone still decides
    // whether it takes clicks.
    val resultColor by animateFloatAsState(
        targetValue = if (state.result.isDefined) 0f else 1f,
        label = "Result progress animation"
    )

    // The whole row's coordinates go out as ActionButtonsPositioned every time it is positioned.
    // Callers get repeated events, not a single one.
    val landscape = isLandscape()
    val modifier = Modifier
        .onGloballyPositioned { onUIEvent(MatchingPairsUIEvent.ActionButtonsPositioned(it)) }

    ButtonsContainer(
        modifier = modifier.withTestTags()
    ) {
        // In landscape the shared buttonPairMaxWidth caps each button's width, and in portrait the
        // cap is 148.dp.
        ClearButton(
            modifier = buttonHorizontalPairMaxSize(maxWidth = if (landscape) buttonPairMaxWidth else 148f)
                .alpha(resultColor)
                .testTag("matching_pairs_clear_button"),
            onClick = { onUIEvent(MatchingPairsUIEvent.Clear) },
            enabled = state.isClearEnabled
        )
        // The Match button reports its own coordinates through a separate
        // MatchButtonPositioned event, apart from the row event.
        MatchButton(
            modifier = buttonHorizontalPairMaxSize(maxWidth = if (landscape) buttonPairMaxWidth else 148f)
                .onGloballyPositioned { onUIEvent(MatchingPairsUIEvent.MatchButtonPositioned(it)) }
                .testTag("matching_pairs_match_button"),
            onClick = { onUIEvent(MatchingPairsUIEvent.CheckMatch) },
            enabled = state.isMatchEnabled
        )
    }
}

@Composable
private fun ClearButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean
) {
    UULAButtonLarge(
        onClick = onClick,
        text = stringResource(R.string.clear),
        enabled = enabled,
        modifier = modifier
    )
}

@Composable
private fun MatchButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean
) {
    PrimaryButton(
        onClick = onClick,
        text = stringResource(R.string.match),
        enabled = enabled,
        modifier = modifier
    )
}

/**
 * On tablets the row fills all the space it is given, with a 32.dp gap. On phones it only fills
 * the width, with a 16.dp gap.
 */
@Composable
private fun ButtonsContainer(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) {
    val containerModifier = if (isTablet()) modifier.fillMaxSize() else modifier.fillMaxWidth()
    Row(
        modifier = containerModifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = if (isTablet()) 32.dp else 16.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * Tablets get 8.dp of padding on top and 16.dp below. Phones get 12.dp on both sides.
 */
@Composable
private fun Modifier.withActionButtonsPadding(): Modifier {
    return then(
        if (isTablet()) padding(top = 8.dp, bottom = 16.dp) else
            padding(vertical = 12.dp)
    )
}
