/*
 * Mirrors the ContentBookmarkLinkedContentType schema enum. UNKNOWN__ has a rawValue but is left
 * out of the EnumType value list, which names only Quiz.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class ContentBookmarkLinkedContentType(val rawValue: String) {
    Quiz("Quiz"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ContentBookmarkLinkedContentType",
            listOf("Quiz")
        )
    }
}
