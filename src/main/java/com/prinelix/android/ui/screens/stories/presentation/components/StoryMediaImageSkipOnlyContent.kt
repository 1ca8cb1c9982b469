/*
 * Content lambda that skips to the group end when the flags and composer allow skipping, and
 * otherwise throws NullPointerException.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.Composer

class StoryMediaImageSkipOnlyContent protected constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
