/*
 * Supplies composable content whose only valid run is a skipped one: the standard skip check (low
 * two bits equal 2 and a skipping composer) jumps to the group end, and any other pass throws.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.Composer

class SummaryTabletPortraitSkipOnlyContent protected constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only a skipped recomposition is expected to reach this content.
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
