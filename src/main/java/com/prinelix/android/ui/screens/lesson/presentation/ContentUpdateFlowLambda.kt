/*
 * Selects the lesson controller's stream of content updates; a null controller yields an empty
 * flow, so a collector finishes at once with nothing received.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import com.prinelix.android.ui.controllers.lesson.presentation.LessonControllerSharedFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class ContentUpdateFlowLambda {

    suspend fun invoke(
        source: LessonControllerSharedFlow?
    ): Flow<ContentUpdate> = source?.contentUpdates ?: emptyFlow()
}
