/*
 * Builds one union type on first companion access, after touching the success type and Problem so
 * both load first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseSettingsSetLastFastTrackByTermPayload {
    companion object {
        val type: UnionType = UnionType("CourseSettingsSetLastFastTrackByTermPayload", CourseSettingsSetLastFastTrackByTermSuccess.type, Problem.type)
    }
}
