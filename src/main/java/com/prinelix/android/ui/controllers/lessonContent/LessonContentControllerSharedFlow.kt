/*
 * Read side of LessonContentControllerFlow: the selected content, the commands sent to the video
 * player, the player's fullscreen/shown/playing flags, the header visibility, the last video
 * position, progress events, and the after-video lottery and suggestion flags.
 */
package com.prinelix.android.ui.controllers.lessonContent

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class LessonContentControllerSharedFlow(
    val contentFlow: StateFlow<LessonContent?>,
    val playerCommands: SharedFlow<VideoPlayerCommand>,
    val isFullscreen: StateFlow<Boolean>,
    val isPlayerShown: StateFlow<Boolean>,
    val isVideoPlaying: StateFlow<Boolean>,
    val isHeaderVisible: StateFlow<Boolean>,
    val videoPosition: StateFlow<Int>,
    val progressEvents: SharedFlow<Int>,
    val isLotteryRunning: StateFlow<Boolean>,
    val isSuggestionVisible: StateFlow<Boolean>,
    private val nextContentSource: () -> ContentPreview?,
) : CommonControllerSharedFlow() {

    /** The lesson content is open while its video player is on screen. */
    fun isContentOpened(): Boolean = isPlayerShown.value

    /** The lesson's material after the open one; null when the open one is the lesson's last. */
    fun nextContent(): ContentPreview? = nextContentSource()

    /** The practice banners close a lesson, so they are offered only after its last material. */
    fun canShowPracticeBanner(): Boolean = nextContent() == null
}
