/*
 * Collects the shared flow with a ContentCollector; SharedFlow collection never completes, so
 * observe suspends until cancelled.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.lesson.LessonContent
import kotlinx.coroutines.flow.MutableSharedFlow

class ContentObserver(
    private val flow: MutableSharedFlow<LessonContent?>,
    private val model: LessonViewModel
) {
    suspend fun observe() {
        flow.collect(ContentCollector(model))
    }
}
