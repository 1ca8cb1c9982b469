/*
 * Toolbar actions for the story quiz: close it or skip the current question.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.dto

sealed interface StoryQuizToolbarUIEvent {
  data object Close : StoryQuizToolbarUIEvent
  data object SkipQuestion : StoryQuizToolbarUIEvent
}
