/*
 * Provides a ready-made composable that shows one text accordion with a fixed question and answer
 * about prizes.
 */
package com.prinelix.android.ui.common.widjets.compose.accordion.presentation

import androidx.compose.runtime.Composable

internal val PrizesAccordionLambda = @Composable {
    // The click callback is empty, so a click runs no handler from here.
    SimpleTextAccordion(
        true,
        title = "What prizes can I win with my raffle tickets?",
        content = "You can win a variety of exciting prizes with your raffle tickets, including gift " +
            "cards, cool gadgets, and exclusive rewards. Check the prize list in your account for more details!",
        onClick = { }
    )
}
