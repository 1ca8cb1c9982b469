/*
 * Collects the flow and moves to the next material on each emission, until the flow completes.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.Flow

class NextMaterialObserver(
    private val flow: Flow<Unit>,
    private val model: LessonViewModel
) {
    suspend fun observe() {
        flow.collect(NextMaterialCollector(model))
    }
}
