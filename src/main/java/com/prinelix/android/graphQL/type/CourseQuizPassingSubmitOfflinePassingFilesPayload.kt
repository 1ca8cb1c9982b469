/*
 * Builds, on first companion access, one union type named after this payload, after touching the
 * success type first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseQuizPassingSubmitOfflinePassingFilesPayload {
    companion object {
        val type: UnionType = UnionType("CourseQuizPassingSubmitOfflinePassingFilesPayload", CourseQuizPassingSubmitOfflinePassingFilesSuccess.type)
    }
}
