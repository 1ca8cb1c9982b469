/*
 * A function object that returns a copy of video player arguments whose bookmark pop-up state is
 * replaced by the state given at construction.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs

internal class LessonViewModelBookmarkStateUpdate(
    private val bookmarkState: BookmarkIconState?
) : (VideoPlayerArgs) -> VideoPlayerArgs {
    override fun invoke(args: VideoPlayerArgs): VideoPlayerArgs =
        args.copy(
            bookmarkNotePopUpState = bookmarkState
        )
}
