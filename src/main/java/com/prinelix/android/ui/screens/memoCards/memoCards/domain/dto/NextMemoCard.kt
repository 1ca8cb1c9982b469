/*
 * Holds display data for one memo card, where question and image may be absent.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto

data class NextMemoCard(
    val questionBackground: String,
    val question: String?,
    val imageUrl: String?,
)
