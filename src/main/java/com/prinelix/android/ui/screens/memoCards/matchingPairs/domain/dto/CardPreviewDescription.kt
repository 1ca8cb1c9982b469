/*
 * Pairs a card with its grid index and a preview offset.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto

import androidx.compose.ui.unit.IntOffset

data class CardPreviewDescription(
    val gridIndex: Int,
    val offset: IntOffset,
    val item: CardItem
)
