/*
 * Holds the state shared between the teacher profile view model and its screen. Two
 * MutableStateFlows carry the screen phase and the open video's player arguments. Two one-shot
 * event flows carry links to open and share extras, and a shared flow carries player commands.
 * All five are bundled once into a single TeacherProfileViewState, and the screen arguments are
 * stored under a key taken from the TeacherProfileArgs class name.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.teacherProfile.TeacherProfile
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileArgs
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileScreenState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class TeacherProfileFlows(savedStateHandle: SavedStateHandle) : CommonViewModelFlows<TeacherProfileViewState, TeacherProfileArgs>(savedStateHandle) {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var teacherProfile: TeacherProfile
    var isLoaded = false

    val videoPlayerArgs = MutableStateFlow<VideoPlayerArgs?>(null)
    /**
     * Starts at Skeleton, so the screen shows its placeholder until a later update replaces the
     * value.
     */
    val screenState = MutableStateFlow<TeacherProfileScreenState>(TeacherProfileScreenState.Skeleton)

    val openUrlEvents = SingleEventFlow<String>()

    val shareEvents = SingleEventFlow<Map<String, String>>()
    val videoPlayerCommands = MutableSharedFlow<VideoPlayerCommand>(extraBufferCapacity = 1)

    override val argsKey = simpleNameOf(TeacherProfileArgs::class)
    override val viewState = TeacherProfileViewState(screenState, videoPlayerArgs, openUrlEvents, shareEvents, videoPlayerCommands)
}
