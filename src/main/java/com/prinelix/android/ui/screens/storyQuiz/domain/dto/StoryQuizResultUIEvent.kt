/*
 * Events the quiz result screen can send: close, button taps, a question tap, an explanation image
 * tap carrying its URL, and the end of the result animation. Video player events are wrapped so
 * they travel through the same channel.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.dto

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

sealed interface StoryQuizResultUIEvent {
    data object Close : StoryQuizResultUIEvent
    data object ActionButtonClicked : StoryQuizResultUIEvent
    data object AskQuestionClicked : StoryQuizResultUIEvent
    data object SetResultAnimationFinished : StoryQuizResultUIEvent
    data class QuestionClicked(val question: StoryQuizScreenState.Result.Question) :
        StoryQuizResultUIEvent
    data class PlayerEvent(val event: VideoPlayerEvent) : StoryQuizResultUIEvent
    data class ExplanationImageClicked(val explanationImageUrl: String) : StoryQuizResultUIEvent
}
