/*
 * Holds no state; its invoke body raises NullPointerException with no message.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

/** Stub block; invoking it always fails. */
class CardWithoutStatsInlineStubBlock protected constructor() : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
