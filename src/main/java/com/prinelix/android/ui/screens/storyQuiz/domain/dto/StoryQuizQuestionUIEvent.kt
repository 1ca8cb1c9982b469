/*
 * Events from the question screen: an answer picked by its id, or the end of the submit animation.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.dto

sealed interface StoryQuizQuestionUIEvent {
    data object SubmitAnimationFinished : StoryQuizQuestionUIEvent
    data class AnswerSelected(val id: String) : StoryQuizQuestionUIEvent
}
