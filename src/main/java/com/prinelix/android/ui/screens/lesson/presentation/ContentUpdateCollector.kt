/*
 * Handles each content update in two steps: the video completion check is run on it first, then
 * the update is applied to the lesson flows.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import com.prinelix.android.ui.screens.goals.main.presentation.components.ComponentActionLambda
import com.prinelix.android.ui.screens.lesson.domain.entity.LessonEntity
import kotlinx.coroutines.flow.FlowCollector

class ContentUpdateCollector(private val viewModel: LessonViewModel) : FlowCollector<ContentUpdate> {
    override suspend fun emit(value: ContentUpdate) {
        viewModel.checkIfVideoWasCompleted(value)
        val flows = viewModel.viewModelFlows as LessonFlows
        // The update and the same flows are wrapped in a ComponentActionLambda and passed, with
        // those flows, to LessonEntity.applyUpdate.
        LessonEntity.applyUpdate(flows, ComponentActionLambda(2, value, flows))
    }
}
