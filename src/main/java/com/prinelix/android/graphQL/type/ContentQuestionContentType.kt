/*
 * Mirrors the ContentQuestionContentType schema enum, in which each constant's rawValue equals its
 * name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class ContentQuestionContentType(val rawValue: String) {
    Video("Video"),
    DrabeRex("DrabeRex"),
    Question("Question"),
    LannoZa("LannoZa"),
    /**
     * UNKNOWN__ is the one constant missing from the EnumType list of four values.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ContentQuestionContentType",
            listOf("Video", "DrabeRex", "Question", "LannoZa")
        )
    }
}
