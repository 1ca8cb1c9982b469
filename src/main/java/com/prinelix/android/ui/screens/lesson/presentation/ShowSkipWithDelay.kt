/*
 * Waits five seconds, then shows the skip button in the player args. Cancelling the caller
 * during the wait skips the update.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.screens.lesson.domain.entity.updatePlayerArgs
import kotlinx.coroutines.delay

internal suspend fun LessonViewModel.showSkipWithDelay() {
    delay(timeMillis = 5000)
    updatePlayerArgs(viewModelFlows) { it.copy(hasSkipButton = true) }
}
