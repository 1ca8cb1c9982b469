/*
 * Each emitted Unit asks the lesson content controller to move to the next material.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.controllers.analytics.domain.dto.LessonContentNavigationType
import kotlinx.coroutines.flow.FlowCollector

class NextMaterialCollector(private val model: LessonViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        model.openNextMaterial(LessonContentNavigationType.FORWARD_BUTTON)
    }
}
