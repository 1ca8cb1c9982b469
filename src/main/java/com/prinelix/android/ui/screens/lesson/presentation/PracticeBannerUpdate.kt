/*
 * Function object that returns a copy of a playlist with questionsBannerState built by
 * PracticeCenterEntity from the given preview, leaving every other field unchanged. Each call
 * makes a fresh PracticeCenterClickAction, so a click on the banner calls
 * model.onPracticeCenterClick().
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.entity.PracticeCenterEntity

class PracticeBannerUpdate(
    private val preview: PracticeCenterPreview,
    private val model: LessonViewModel
) : (ContentListState.Playlist) -> ContentListState.Playlist {
    override fun invoke(playlist: ContentListState.Playlist): ContentListState.Playlist {
        val onClickBlock = PracticeCenterClickAction(model)
        return playlist.copy(
            questionsBannerState = PracticeCenterEntity.createPracticeBannerState(
                preview = preview,
                onClick = onClickBlock,
            ),
        )
    }
}
