/*
 * Holds the mutable flows behind the video reference screen and exposes them read-only through one
 * VideoReferenceViewState. On creation it reads its arguments from the saved state, keeps their
 * lesson content, and pushes that content into eventFlow for the UI to collect.
 */
package com.prinelix.android.ui.screens.videoReference.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.videoReference.domain.dto.VideoReferenceArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class VideoReferenceFlows(
    savedStateHandle: SavedStateHandle,
    val inputFlow: Flow<VideoPlayerCommand>,
    questionsNavigationController: () -> ISecondaryNavigationController,
    featureController: () -> IFeatureController,

) : CommonViewModelFlows<VideoReferenceViewState, VideoReferenceArgs>(
    savedStateHandle = savedStateHandle
) {

    val lessonContentState = MutableStateFlow<VideoPlayerArgs?>(null)

    /** Height left under the action buttons, the questions sheet's peek height. */
    val peekHeightState = MutableStateFlow<Int?>(null)

    val titleState = MutableStateFlow("")

    /**
     * Built by createStickyFlow; the init block pushes the argument content here, which may be
     * null.
     */
    val eventFlow: MutableSharedFlow<LessonContent?> = createStickyFlow()

    val actionButtonsState = MutableStateFlow(ActionButtonsStates())

    val bookmarkIconState = MutableStateFlow(BookmarkIconState())

    /**
     * This screen's arguments key.
     */
    override val argsKey: String = simpleNameOf(VideoReferenceArgs::class)

    var lessonContent: LessonContent? = null
    /**
     * Declared before init, so it already holds these flows when the arguments are emitted; it
     * narrows the mutable flows to read-only types.
     */
    override val viewState = VideoReferenceViewState(
        title = titleState,
        videoPlayerArgs = lessonContentState,
        commands = inputFlow,
        actionButtonsStates = actionButtonsState,
        eventFlow = eventFlow,
        questionsNavigationController = questionsNavigationController,
        featureController = featureController,
    )

    /**
     * Runs after every property initializer above, so eventFlow already exists; if no arguments
     * are found, lessonContent stays null and null is emitted.
     */
    init {
        val args = getArgs()
        lessonContent = args?.content
        // tryEmit is used because init cannot suspend; its Boolean result is ignored.
        eventFlow.tryEmit(lessonContent)
    }

}
