/*
 * Composable box-overlay lambda that draws the Q&A screen from the view state's qnaState and
 * onQnaClick, skipping when its inputs are unchanged.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class LessonScreenOverlay(private val viewState: LessonViewState): Function4<BoxScope, Modifier, Composer, Int, Unit> {
    override operator fun invoke(scope: BoxScope, modifier: Modifier, composer: Composer, changedFlags: Int) {
        // For example, flags 0 with an unchanged scope and modifier give 2 or 16, which is 18.
        var changed = if ((changedFlags and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changedFlags else changedFlags
        if ((changedFlags and 0x30) == 0) {
            changed = changed or if (composer.changed(modifier)) 32 else 16
        }
        // 18 and 0x93 is 18, not 146, so that case draws; 146 also needs bit 128.
        if ((changed and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            qnaScreen(scope, modifier, viewState.qnaState, viewState.onQnaClick, composer, changed and 126)
        }
    }
}
