/*
 * Builds the video part of a quiz explanation and applies edits to the explanation of the question
 * on screen. buildExplanationVideo turns the flows' videoExplanation into player arguments.
 * updateExplanation rewrites the state held in screenState, but only when that state is a
 * Question.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import android.content.SharedPreferences
import com.prinelix.android.UULAApp
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.toVideoPlayerVideo
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState.Question
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows
import kotlinx.coroutines.flow.update

fun QuizFlows<*>.buildExplanationVideo(
    controller: IFeatureController,
    preferences: SharedPreferences
): ExplanationState.Video {
    val video = buildExplanationVideo()
    // An empty Video state is returned when there is no video, or when the app runs on a tablet
    // and the content mode reports inbox; no player arguments are built in either case.
    if ((UULAApp.isTablet && contentMode().isFromInbox()) || video == null) {
        return ExplanationState.Video(null)
    }
    // Shape and background follow the same UX_EXPLANATIONS flag: enabled gives a rounded top with
    // BackgroundElevation0, disabled gives no shape and the player's default background.
    val videoPlayerArgs = VideoPlayerArgs(
        video = video.toVideoPlayerVideo(preferences, true),
        // The explanation video waits for the user to press play.
        playWhenReady = false,
        shape = if (controller.isEnabled(Feature.UX_EXPLANATIONS)) VideoPlayerArgs.Shape.ROUNDED_TOP else null,
        backgroundColor = if (controller.isEnabled(Feature.UX_EXPLANATIONS)) Colors.BackgroundElevation0 else VideoPlayerArgs.defaultBackgroundColor
    )
    return ExplanationState.Video(args = videoPlayerArgs)
}

fun QuizFlows<*>.updateExplanation(
    transform: (explanation: ExplanationData, question: Question) -> (ExplanationData)
) {
    // MutableStateFlow.update reruns the lambda if the value changed concurrently, so transform
    // may be called more than once; any state that is not a Question is returned unchanged.
    screenState.update { state ->
        (state as? Question)?.let { question ->
            question.copy(explanation = transform(question.explanation, question))
        } ?: state
    }
}
