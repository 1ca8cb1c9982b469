/*
 * Feeds every practice state from the StateFlow into a VideoPracticeCollector; StateFlow
 * collection never ends, so observe runs until cancelled.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import kotlinx.coroutines.flow.StateFlow

class VideoPracticeObserver(
    private val flow: StateFlow<VideoPracticeState?>,
    private val model: LessonViewModel
) {
    suspend fun observe() {
        flow.collect(VideoPracticeCollector(model))
    }
}
