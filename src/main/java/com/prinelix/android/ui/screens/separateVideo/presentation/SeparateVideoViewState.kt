/*
 * What the separate video screen reads: the player args, the content info, the quick action
 * buttons, the playing flag, the loaded content and the player commands. SeparateVideoFlow passes
 * its own flows in, so the screen sees every value written there.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SeparateVideoViewState(
    val videoPlayerArgsState: StateFlow<VideoPlayerArgs?>,
    val contentInfoState: StateFlow<ContentInfo?>,
    val actionButtonsStates: StateFlow<ActionButtonsStates>,
    val playingState: StateFlow<Boolean>,
    val lessonContent: Flow<LessonContent>,
    val commandFlow: Flow<VideoPlayerCommand>,
    val isInfoOpenedState: StateFlow<Boolean> = MutableStateFlow(false),
) : CommonViewState()
