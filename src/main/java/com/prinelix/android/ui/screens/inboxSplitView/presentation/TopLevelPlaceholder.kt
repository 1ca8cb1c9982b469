/*
 * A composable body of type (Composer, Int) that never emits content.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.runtime.Composer

class TopLevelPlaceholder : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only a skipped recomposition needs handling; otherwise nothing is emitted
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

}
