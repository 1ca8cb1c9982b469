/*
 * Box-overlay content that shows the confetti animation only while showConfetti is true, and gives
 * it a finish handler that emits the lesson event when the animation ends.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent

private class ConfettiOverlay(private val onConfettiFinished: (LessonUIEvent) -> Unit, private val showConfetti: Boolean): Function3<BoxScope, Composer, Int, Unit> {
    override operator fun invoke(scope: BoxScope, composer: Composer, intValue: Int) {
        // Skips when the caller's flags and 0x11 equal 16 and the composer allows skipping; when
        // showConfetti is false, nothing is drawn.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (showConfetti) {
            // Remembered finish handler, recreated when the event callback changes
            composer.r(5004770)
            val changed = composer.changed(onConfettiFinished)
            var finishedHandler = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, so the first pass always builds a
            // handler; later passes reuse the stored one.
            if (changed || finishedHandler == Composer.Empty) {
                finishedHandler = ConfettiFinishedHandler(onConfettiFinished)
                composer.updateRememberedValue(finishedHandler)
            }
            composer.o()
            @Suppress("UNCHECKED_CAST")
            confettiAnimation(6, composer, Modifier.fillMaxSize(), finishedHandler as () -> Unit)
        }
    }
}
