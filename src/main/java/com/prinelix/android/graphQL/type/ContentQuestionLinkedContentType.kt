/*
 * Mirrors the ContentQuestionLinkedContentType enum with Quiz and ExamSimulator. UNKNOWN__ carries
 * a rawValue but is left out of the EnumType list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class ContentQuestionLinkedContentType(val rawValue: String) {
    Quiz("Quiz"),
    ExamSimulator("ExamSimulator"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ContentQuestionLinkedContentType",
            listOf("Quiz", "ExamSimulator")
        )
    }
}
