/*
 * Collects content updates in emission order and hands each to a content update collector,
 * suspending until the flow completes or is cancelled.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import kotlinx.coroutines.flow.Flow

class ContentUpdateObserver(
    private val flow: Flow<ContentUpdate>,
    private val viewModel: LessonViewModel
) {
    suspend operator fun invoke() {
        flow.collect(ContentUpdateCollector(viewModel))
    }
}
