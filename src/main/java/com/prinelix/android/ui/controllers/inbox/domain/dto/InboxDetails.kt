/*
 * Target of an inbox item within a lesson. resolvedVideoId uses the video id, or the quiz id when
 * there is none.
 */
package com.prinelix.android.ui.controllers.inbox.domain.dto

data class InboxDetails(
    val inboxVideoId: String? = null,
    val inboxQuizId: InboxQuizId? = null,
    val inboxExamSimId: InboxExamSimulatorId? = null,
    val lessonId: String
) {
    val resolvedVideoId = inboxVideoId ?: inboxQuizId?.quizId
}
