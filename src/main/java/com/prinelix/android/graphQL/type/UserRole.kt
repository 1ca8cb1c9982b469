/*
 * Represents the student and teacher roles. rawValue holds each string, and only these two
 * appear in the schema list.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class UserRole(
    val rawValue: String
) {
    STUDENT("STUDENT"),
    TEACHER("TEACHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UserRole", listOf("STUDENT", "TEACHER"))
    }
}
