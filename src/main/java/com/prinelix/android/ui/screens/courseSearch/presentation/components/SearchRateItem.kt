/*
 * Draws the two states of a search-results rating card. SearchRateItem shows a question above two
 * equal buttons and passes each tap to the caller's lambda. SearchRateThanksItem shows a message
 * supplied by the caller in a card with the same colour, 12dp corners and 12dp padding. Neither
 * function keeps state, so the caller decides which card to show and when to swap them.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonMedium

/**
 * Both callbacks default to no-ops, so a button whose callback the caller leaves out does nothing
 * when tapped. The modifier has no default and must always be passed.
 */
@Composable
fun SearchRateItem(
    modifier: Modifier,
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {}
) {
    // The background comes before the padding in the chain, so the rounded fill covers the whole
    // card and the content sits 12dp inside it. The test tag lets UI tests find the card.
    Column (
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Colors.BackgroundElevation3.value,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp)
            .testTag("search_rate_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FontText(
            text = stringResource(R.string.results_not_helpful),
            fontStyle = FontStyle.CAPTION_MEDIUM,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Each button has weight 1, so the two share the width left after the 16dp spacer equally.
        // In a 300dp row each button gets (300 − 16) / 2 = 142dp.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            UULAButtonMedium(
                onClick = onFirstClick,
                text = stringResource(R.string.no_great_results),
                modifier = Modifier.weight(1f)
            )

            Spacer(Modifier.width(16.dp))

            UULAButtonMedium(
                onClick = onSecondClick,
                text = stringResource(R.string.no_results),
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Takes its message as plain text rather than as a string resource, so the caller sets the
 * wording. The Box centres that text in the card.
 */
@Composable
fun SearchRateThanksItem(
    modifier: Modifier,
    text: String
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Colors.BackgroundElevation3.value,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp)
            .testTag("search_rate_thanks_item"),
        contentAlignment = Alignment.Center
    ) {
        FontText(
            text = text,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            textAlign = TextAlign.Center,
        )
    }
}
