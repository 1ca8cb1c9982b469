/*
 * Holds the mutable state flows for the separate video screen and bundles the ones the screen
 * renders into a single SeparateVideoViewState, together with the player command stream passed in
 * from outside. Other code writes to the public flows. The view state holds these same flow
 * instances, so every change reaches the screen without any copying.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo
import com.prinelix.android.ui.screens.separateVideo.domain.dto.SeparateVideoArgs

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class SeparateVideoFlow(
    savedStateHandle: SavedStateHandle,
    val commandFlow: Flow<VideoPlayerCommand>,
) : CommonViewModelFlows<SeparateVideoViewState, SeparateVideoArgs>(savedStateHandle) {

    /**
     * Derived from the args class rather than written as a literal, so the key stays matched to
     * SeparateVideoArgs.
     */
    override val argsKey = simpleNameOf(SeparateVideoArgs::class)

    val actionButtonsStates = MutableStateFlow(ActionButtonsStates())
    val contentInfoState = MutableStateFlow<ContentInfo?>(null)
    val playingState = MutableStateFlow(false)
    /**
     * The fragment collects this together with layout visibility, and its emissions drive content
     * loading.
     */
    val lessonContentFlow = MutableSharedFlow<LessonContent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    var lessonContent: LessonContent? = null
    /** Height left under the action row, the questions sheet's peek height. */
    val videoState = MutableStateFlow<Int?>(null)
    val isInfoOpenedState = MutableStateFlow(false)
    val videoPlayerArgsState = MutableStateFlow<VideoPlayerArgs?>(null)
    val bookmarkIconState = MutableStateFlow(BookmarkIconState())

    /**
     * Built once at construction from the flow objects declared above, so those fields must keep
     * being initialised before this property or they would be null here.
     */
    override val viewState = SeparateVideoViewState(
        videoPlayerArgsState = videoPlayerArgsState,
        contentInfoState = contentInfoState,
        actionButtonsStates = actionButtonsStates,
        playingState = playingState,
        lessonContent = lessonContentFlow,
        commandFlow = commandFlow,
        isInfoOpenedState = isInfoOpenedState,
    )
}
