/*
 * Builds, on first companion access, one union type named after this payload, after touching the
 * success type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuizPassingStartPayload {
    companion object {
        val type: UnionType = UnionType("CourseQuizPassingStartPayload", CourseQuizPassingStartSuccess.type)
    }
}
