/*
 * Coroutine-scope block that suspends until the next Android frame and then fires a soft one-shot
 * haptic through the captured context.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import android.content.Context
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.performHaptic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

private class LessonScreenLaunchIf(private val context: Context): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Wait for the next frame before the haptic feedback
        awaitFrame()
        // If the coroutine is cancelled while awaitFrame is waiting, the haptic never fires.
        context.performHaptic(OneShotHaptic.Soft)
    }
}
