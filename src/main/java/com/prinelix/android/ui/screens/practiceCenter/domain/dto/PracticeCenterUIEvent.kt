/*
 * Closed set of user actions the practice center screen emits, so a when over it must cover every
 * case.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.dto

sealed interface PracticeCenterUIEvent {

  data object BackClicked : PracticeCenterUIEvent

  data class FilterClicked(
    val filter: PractiseCenterQuestionFilter
  ) : PracticeCenterUIEvent

  data class QuestionClicked(
    val item: PracticeCenterQuestionState
  ) : PracticeCenterUIEvent

  data object StartQuizClicked : PracticeCenterUIEvent

  data object LevelAnimationDone : PracticeCenterUIEvent
}
