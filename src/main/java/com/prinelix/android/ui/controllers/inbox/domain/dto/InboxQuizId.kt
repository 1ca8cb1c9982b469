/*
 * Points at one quiz question, where the quiz id may be null but the question id may not.
 */
package com.prinelix.android.ui.controllers.inbox.domain.dto

data class InboxQuizId(
    val quizId: String?,
    val quizQuestionId: String
)
