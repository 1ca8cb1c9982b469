/*
 * Bundles everything the video reference UI reads: read-only state flows for title, player
 * arguments and action buttons, the player commands, the lesson event flow, and the questions
 * navigation and feature controller suppliers. Typing the fields as StateFlow and Flow keeps composables from writing back into the
 * mutable flows that VideoReferenceFlows owns.
 */
package com.prinelix.android.ui.screens.videoReference.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class VideoReferenceViewState(
    val title: StateFlow<String>,
    val videoPlayerArgs: StateFlow<VideoPlayerArgs?>,
    val commands: Flow<VideoPlayerCommand>,
    val actionButtonsStates: StateFlow<ActionButtonsStates>,
    val eventFlow: Flow<LessonContent?>,
    val questionsNavigationController: () -> ISecondaryNavigationController,
    val featureController: () -> IFeatureController,
) : CommonViewState(

)
