/*
 * Mirrors the ContentQuestionContentTypeV2 enum, a narrower set than ContentQuestionContentType
 * with only Video and Question, plus UNKNOWN__, which the EnumType omits.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class ContentQuestionContentTypeV2(val rawValue: String) {
    Video("Video"),
    Question("Question"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ContentQuestionContentTypeV2",
            listOf("Video", "Question")
        )
    }
}
