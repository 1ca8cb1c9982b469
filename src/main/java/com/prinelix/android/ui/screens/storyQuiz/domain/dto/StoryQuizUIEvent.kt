/*
 * Sealed event type usable wherever result, question or toolbar events are expected.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.dto

sealed interface StoryQuizUIEvent :
  StoryQuizResultUIEvent,
  StoryQuizQuestionUIEvent,
  StoryQuizToolbarUIEvent
