/*
 * Describes the video speed rate payload union; its companion initializes the success and
 * form-problem members before creating the union by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

/**
 * Payload of user updating course settings.
 */
class CourseSettingsSetVideoSpeedRatePayload {
  companion object {
    val type: UnionType = UnionType("CourseSettingsSetVideoSpeedRatePayload")
  }
}
