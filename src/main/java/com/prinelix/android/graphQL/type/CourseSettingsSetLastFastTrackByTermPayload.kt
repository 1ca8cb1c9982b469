/*
 * Builds one union type on first companion access, after touching the success type and Problem so
 * both load first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseSettingsSetLastFastTrackByTermPayload {
    companion object {
        val unionType: UnionType

        init {
            // Reads the member types so their classes are initialized before the union type is built.
            val successCode = CourseSettingsSetLastFastTrackByTermSuccess.successCode
            val problem = Problem.defaultValue
            // Assigned once; the locals above serve only to load those types.
            unionType = UnionType("CourseSettingsSetLastFastTrackByTermPayload")
        }
    }
}
