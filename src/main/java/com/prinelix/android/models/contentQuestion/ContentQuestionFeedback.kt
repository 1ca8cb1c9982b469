/*
 * Reasons a student can give as feedback on an answer.
 */
package com.prinelix.android.models.contentQuestion

enum class ContentQuestionFeedback {
    ANSWERED_DIFFERENTLY,
    SHORT,
    NOT_UNDERSTAND,
    LATE,
    BAD_METHOD,
    NOT_RELATED,
    UNKNOWN
}
