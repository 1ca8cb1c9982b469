/*
 * Builds, on first companion access, a single union type named after this payload.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuizPassingExitPayload {
    companion object {
        val type: UnionType = UnionType("CourseQuizPassingExitPayload", CourseQuizPassingExitSuccess.type)
    }
}
