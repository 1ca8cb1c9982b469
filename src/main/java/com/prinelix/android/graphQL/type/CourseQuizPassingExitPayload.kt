/*
 * Builds, on first companion access, a single union type named after this payload.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuizPassingExitPayload {
    companion object {
        val unionType: UnionType

        init {
            // Reads the member type so its class is initialized before the union type is built.
            val successCode = CourseQuizPassingExitSuccess.successCode
            // Assigned exactly once: the val has no initializer, so this init block is what sets
            // it.
            unionType = UnionType("CourseQuizPassingExitPayload")
        }
    }
}
