/*
 * Feeds the shared lesson content flow to the title collector. Because a SharedFlow never
 * completes, observe returns only when its coroutine is cancelled.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.lesson.LessonContent
import kotlinx.coroutines.flow.SharedFlow

class DiscussionTitleObserver(
    private val flow: SharedFlow<LessonContent?>,
    private val viewModel: DiscussionViewModel
) {
    suspend fun observe() {
        flow.collect(DiscussionTitleCollector(viewModel))
    }
}
