/*
 * Applies practice-center updates to the current lesson. It keeps only values whose lessonId
 * equals model.contentTitle and stores a PracticeCenterPreview in LessonFlows.playlistLesson. When
 * no exam simulator banner is set, it also puts a practice banner into the playlist through
 * PracticeBannerUpdate.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.lesson.practiceCenter.PracticeCenter
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview
import com.prinelix.android.ui.screens.lesson.domain.entity.LessonEntity
import kotlinx.coroutines.flow.FlowCollector

class PracticeCenterCollector(
    private val model: LessonViewModel
) : FlowCollector<PracticeCenter> {
    override suspend fun emit(value: PracticeCenter) {
        if (value.lessonId != model.contentTitle) return

        val preview = PracticeCenterPreview(
            id = value.id,
            information = value.coreChallenge,
            progress = value.progress,
            banner = value.banner,
        )

        val lessonFlows = model.viewModelFlows as LessonFlows

        // When playlistLesson is null it stays null, so the preview is stored only on an existing
        // lesson.
        lessonFlows.playlistLesson = lessonFlows.playlistLesson?.copy(
            practice = preview,
        )

        // The exam simulator banner takes precedence: when it is present, the practice banner is
        // not added.
        if (lessonFlows.contentListState.value.playlist?.examSimulatorBannerState == null) {
            with(LessonEntity) {
                lessonFlows.updatePlaylist(PracticeBannerUpdate(preview, model))
            }
        }
    }
}
