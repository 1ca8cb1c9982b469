/*
 * Waits five seconds, then updates the player args in lessonFlows without adding a next entry.
 * Cancelling the caller during the wait skips the update.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.screens.friend.presentation.components.SkeletonCallbacks
import com.prinelix.android.ui.screens.lesson.domain.entity.updatePlayerArgs
import kotlinx.coroutines.delay

internal suspend fun LessonViewModel.showSkipWithDelay() {
    delay(timeMillis = 5000)
    lessonFlows.updatePlayerArgs(addNext = false, update = SkeletonCallbacks(20))
}
