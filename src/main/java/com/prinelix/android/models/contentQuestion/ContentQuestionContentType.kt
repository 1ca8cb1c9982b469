/*
 * Kinds of content a question can belong to, each paired with its raw string value.
 */
package com.prinelix.android.models.contentQuestion

enum class ContentQuestionContentType(val rawValue: String) {
    Video("Video"),
    DrabeRex("DrabeRex"),
    Question("Question"),
    LannoZa("LannoZa"),
    UNKNOWN__("UNKNOWN__");

    companion object
}
