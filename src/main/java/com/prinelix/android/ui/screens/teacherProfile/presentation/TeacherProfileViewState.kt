/*
 * Everything the teacher profile screen reads: the screen phase, the arguments of the video player
 * (null while no video is open), one-shot links to open and share extras, and the commands sent to
 * the player. Typed read-only, so composables can't write back into TeacherProfileFlows.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class TeacherProfileViewState(
    val screenState: StateFlow<TeacherProfileScreenState>,
    val videoPlayerArgs: StateFlow<VideoPlayerArgs?>,
    val openUrlEvents: Flow<String>,
    val shareEvents: Flow<Map<String, String>>,
    val videoPlayerCommands: Flow<VideoPlayerCommand>,
) : CommonViewState()
