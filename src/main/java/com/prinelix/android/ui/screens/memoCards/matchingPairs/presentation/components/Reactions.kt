/*
 * Shows the outcome of a checked match over the action buttons: a green bar for a correct pair and
 * a red one for a wrong pair. The bar covers the action-button row at its measured bounds, and
 * tapping it sends ResultClicked, which keeps a correct pair or returns a wrong one to the grid.
 * Nothing is drawn while the result is undefined or before the row has been measured.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.unit.round
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsUIEvent

@Composable
fun matchingPairsReactions(
    result: ActionButtonsState.Result,
    onUIEvent: (MatchingPairsUIEvent) -> Unit,
    matchButtonBounds: Rect?,
    actionButtonsBounds: Rect?,
    matchBtnTestTagSuffix: String?,
) {
    // The bar covers the whole row; without row bounds it falls back to the Match button.
    val bounds = actionButtonsBounds ?: matchButtonBounds ?: return
    val density = LocalDensity.current
    AnimatedVisibility(
        visible = result.isDefined,
        enter = fadeIn(tween(300)),
        exit = fadeOut(tween(300)),
        modifier = Modifier
            .absoluteOffset { bounds.topLeft.round() }
            .size(with(density) { bounds.width.toDp() }, with(density) { bounds.height.toDp() }),
    ) {
        ReactionsBar(
            color = if (result.isCorrect) Colors.BackgroundPositiveHigh.value else Colors.BorderAccentNegative.value,
            cornerRadius = Radius.RADIUS_FULL,
            label = stringResource(if (result.isCorrect) R.string.quiz_correct else R.string.try_again),
            modifier = Modifier.testTag("matching_pairs_reaction${matchBtnTestTagSuffix.orEmpty()}"),
            onClick = { onUIEvent(MatchingPairsUIEvent.ResultClicked) },
        )
    }
}

@Composable
private fun ReactionsBar(
    color: Color,
    cornerRadius: Radius,
    label: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .roundedBackground(color, cornerRadius)
            .clickableWithoutRipple { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        FontText(text = label, fontStyle = FontStyle.SUBHEADING_MEDIUM)
    }
}
