/*
 * Builds, on first companion access, one union type named after this payload, after touching the
 * success type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuizPassingStartPayload {
    companion object {
        val unionType: UnionType

        init {
            // Reads the member type so its class is initialized before the union type is built.
            val successCode = CourseQuizPassingStartSuccess.successCode
            // Assigned exactly once, since the val has no initializer of its own.
            unionType = UnionType("CourseQuizPassingStartPayload")
        }
    }
}
