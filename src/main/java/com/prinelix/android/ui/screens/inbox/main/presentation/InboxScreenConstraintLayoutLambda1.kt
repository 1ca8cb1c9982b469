/*
 * Composable content lambda that receives a Composer and a changed bitmask.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.Composer

class InboxScreenConstraintLayoutLambda1 protected constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped to its end.
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }

}
