/*
 * Composable content that may only be skipped: when the low two bits of changed equal 2 and the
 * composer is skipping, it jumps to the group end, and otherwise it throws.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.Composer

class TabletLandscapeSkipOnlyContent protected constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only a skipped recomposition is expected to reach this content.
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
