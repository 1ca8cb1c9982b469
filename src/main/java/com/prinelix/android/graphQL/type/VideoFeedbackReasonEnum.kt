/*
 * Lists video feedback reason constants, and rawValue holds each one's exact string. The
 * schema value list holds the five named reasons but not UNKNOWN__.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class VideoFeedbackReasonEnum(
    val rawValue: String
) {
    NOT_GET_EXPLANATION("NOT_GET_EXPLANATION"),
    TOO_LONG("TOO_LONG"),
    TOO_SHORT("TOO_SHORT"),
    NOT_LIKE_EXPLANATION("NOT_LIKE_EXPLANATION"),
    TECH_PROBLEMS("TECH_PROBLEMS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("VideoFeedbackReasonEnum", listOf("NOT_GET_EXPLANATION", "TOO_LONG", "TOO_SHORT", "NOT_LIKE_EXPLANATION", "TECH_PROBLEMS"))
    }
}
