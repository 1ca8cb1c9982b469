/*
 * Stands in as a no-argument callback, and any call throws a NullPointerException.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

class CardPlaceholderAction : () -> Unit {
    // Placeholder that is never meant to be invoked
    override fun invoke() {
        throw NullPointerException()
    }
}
