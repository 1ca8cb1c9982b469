/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto.mock

object QuizQuestionResultItemMock
