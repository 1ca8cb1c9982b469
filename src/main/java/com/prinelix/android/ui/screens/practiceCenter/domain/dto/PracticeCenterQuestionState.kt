/*
 * Immutable per-question UI state holding the answer outcome, the question category and whether an
 * earlier mistake was fixed.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class PracticeCenterQuestionState(
  val questionId: String,
  val status: Status,
  val type: Type,
  val mistakeFixed: Boolean,
) {

  /**
   * Builds a state with an empty id and mistakeFixed set to false.
   */
  constructor(
    status: Status,
    type: Type
  ) : this("", status, type, false)

  enum class Status {
    Success,
    Mistake,
    Unanswered
  }

  enum class Type {
    Common,
    Hard,
    Core
  }
}
