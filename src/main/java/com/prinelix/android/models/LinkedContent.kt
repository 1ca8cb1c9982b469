/*
 * Maps a linked content id and kind onto the GraphQL enum types that bookmark and question
 * requests use.
 */
package com.prinelix.android.models

import com.prinelix.android.graphQL.type.ContentBookmarkLinkedContentType
import com.prinelix.android.graphQL.type.ContentQuestionLinkedContentType

data class LinkedContent(
    val id: String,
    val type: Type,
) {
    enum class Type {
        QUIZ,
        EXAM_SIMULATOR;

        /**
         * Bookmarks have no exam-simulator value, so EXAM_SIMULATOR falls to UNKNOWN__, while the
         * question mapping below covers both kinds.
         */
        fun toContentBookmarkLinkedContentType(): ContentBookmarkLinkedContentType = when (this) {
            QUIZ -> ContentBookmarkLinkedContentType.Quiz
            else -> ContentBookmarkLinkedContentType.UNKNOWN__
        }

        fun toContentQuestionLinkedContentType(): ContentQuestionLinkedContentType = when (this) {
            QUIZ -> ContentQuestionLinkedContentType.Quiz
            EXAM_SIMULATOR -> ContentQuestionLinkedContentType.ExamSimulator
        }
    }
}
