/*
 * Mirrors the ContentDiscussionStatusEnum schema enum, pairing each constant with its wire string.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class ContentDiscussionStatusEnum(val rawValue: String) {
    NEW("NEW"),
    ANSWERED("ANSWERED"),
    CLAIMED("CLAIMED"),
    PENDING("PENDING"),
    /**
     * UNKNOWN__ is not listed in the EnumType values below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ContentDiscussionStatusEnum",
            listOf("NEW", "ANSWERED", "CLAIMED", "PENDING")
        )
    }
}
