/*
 * One matching-pairs card, question or answer side, with optional images, a position offset, a
 * solved flag and an optional test tag suffix.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto

import androidx.compose.ui.unit.IntOffset

data class CardItem(
    val id: String,
    val text: String,
    val imageUrl: String?,
    val fullScreenImageUrl: String?,
    val isAnswer: Boolean,
    val offset: IntOffset,
    val isSolved: Boolean,
    val testTagSuffix: String?
) {
    companion object
}
