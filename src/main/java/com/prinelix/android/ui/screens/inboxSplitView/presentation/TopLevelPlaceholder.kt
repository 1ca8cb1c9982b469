/*
 * A composable body of type (Composer, Int) that never emits content.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.runtime.Composer

class TopLevelPlaceholder : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the skipping path is reachable; composing content is not supported here.
        if (changed and 3 != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        // Reached only when the low bits of changed equal 2 and the composer is skipping.
        composer.skipToGroupEnd()
    }

}
