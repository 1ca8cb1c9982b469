/*
 * Feeds progress from the lesson controller into the view model flows, waiting 400 ms first when
 * the list is a playlist.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.lesson.LessonProgress
import com.prinelix.android.ui.controllers.lesson.presentation.LessonControllerSharedFlow
import com.prinelix.android.ui.screens.lesson.domain.entity.LessonEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun LessonViewModel.observeProgressFlow() {
    // A playlist gets a short head start before progress updates are collected.
    if (viewModelFlows.contentListState.value.isPlaylist()) {
        delay(400L)
    }
    // flatMapConcat collects each emitted controller flow's progress fully before the next one,
    // and a null entry adds nothing.
    lessonController.sharedFlow()
        .flatMapConcat { flow: LessonControllerSharedFlow? -> flow?.progressFlow ?: emptyFlow() }
        .collect { progress: LessonProgress ->
            with(LessonEntity) {
                // Runs in LessonEntity's scope so the update can use its members.
                viewModelFlows.updateLessonProgress(progress)
            }
        }
}
