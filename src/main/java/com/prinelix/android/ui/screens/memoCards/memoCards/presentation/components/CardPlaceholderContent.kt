/*
 * Stands in as composable content, and composing it throws a NullPointerException at once instead
 * of emitting any UI.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.runtime.Composable

class CardPlaceholderContent {
    // Placeholder content that is never meant to be composed
    @Composable
    operator fun invoke() {
        throw NullPointerException()
    }
}
