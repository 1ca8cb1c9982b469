/*
 * A stateless function object with the (Composer, Int) shape of composable content.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.runtime.Composer

/** Stub content; fails unless the composition can be skipped. */
class CardWithoutStatsInlineStub protected constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed 6 gives 6 and 3 = 2, so with composer.skipping set it skips. Changed 1
        // gives 1 and reaches the throw.
        if (changed and 3 != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
