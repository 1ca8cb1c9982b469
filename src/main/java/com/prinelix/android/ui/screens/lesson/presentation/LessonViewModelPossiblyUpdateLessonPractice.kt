/*
 * Refreshes the playlist state's practice field with progress fetched for the current lesson.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.screens.lesson.domain.entity.LessonEntity

internal suspend fun LessonViewModel.possiblyUpdateLessonPractice() {
    val flows = this.viewModelFlows as LessonFlows
    val lessonId = flows.currentArgs()?.lessonId.orEmpty()
    // When no data comes back, the playlist state is left untouched; missing args query with an
    // empty id.
    val data = this.lessonPracticeProgressInteractor.getData(lessonId) ?: return
    LessonEntity.updatePlaylist(flows) { state -> state.copy(practice = data) }
}
