/*
 * Holds the mutable state behind the lesson-content controller and exposes it as a single
 * LessonContentControllerSharedFlow. Content changes go through setContent, which keeps the
 * cached pre-roll type consistent and publishes the new content.
 */
package com.prinelix.android.ui.controllers.lessonContent

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.fasttrack.FastTrackPreview
import com.prinelix.android.models.lesson.ChapterPreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.PreRollType
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class LessonContentControllerFlow : CommonControllerFlow<LessonContentControllerSharedFlow>() {

    var lesson: Lesson? = null
    var chapter: ChapterPreview? = null
    var contentIndex: Int = 0
    var contentsCount: Int = 0
    var contentPreview: ContentPreview? = null
    var isPreviewContent: Boolean = false
    var fastTrack: FastTrackPreview? = null
    var hasProgress: Boolean = false
    var watchedSeconds: Int = 0
    var startedVideoId: String? = null
    var preRollType: PreRollType? = null

    val contentFlow: MutableStateFlow<LessonContent?> = MutableStateFlow(null)
    val content: LessonContent? get() = contentFlow.value
    val playerCommands: MutableSharedFlow<VideoPlayerCommand> = createEventFlow()
    val isFirstStreakPending: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFullscreen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isPlayerShown: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isVideoPlaying: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isHeaderVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val videoPosition: MutableStateFlow<Int> = MutableStateFlow(0)
    val progressEvents: MutableSharedFlow<Int> = MutableSharedFlow()
    val isLotteryRunning: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSuggestionVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val sharedFlow = LessonContentControllerSharedFlow(
        contentFlow,
        playerCommands,
        isFullscreen,
        isPlayerShown,
        isVideoPlaying,
        isHeaderVisible,
        videoPosition,
        progressEvents,
        isLotteryRunning,
        isSuggestionVisible,
        { lesson?.contents?.getOrNull(contentIndex + 1) as? ContentPreview },
    )

    // The cached pre-roll type only belongs to the content it was read from.
    fun setContent(content: LessonContent?) {
        if (content?.id != this.content?.id) preRollType = null
        contentFlow.value = content
    }
}
