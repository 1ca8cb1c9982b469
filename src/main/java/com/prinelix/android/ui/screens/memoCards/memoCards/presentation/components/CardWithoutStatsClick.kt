/*
 * A function object that calls the wrapped onClick once per invoke and adds nothing else.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

internal class CardWithoutStatsClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
