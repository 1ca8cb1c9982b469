/*
 * Provides composable content that is valid only when skipped: the skip check (changed low bits
 * equal 2 and composer skipping) jumps to the group end, and any other pass throws.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.Composer

class TabletPortraitSkipOnlyContent protected constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only a skipped recomposition is expected to reach this content.
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
