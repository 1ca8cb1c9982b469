/*
 * A composable body with no content of its own: when Compose allows it to be skipped, it jumps
 * straight past its group.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.runtime.Composer

object TopLevelViewsVideoPlayerLayoutContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only a skipped recomposition needs handling; otherwise nothing is emitted
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
