/*
 * Holds a zero Int type marker that the payload union reads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseSettingsSetVideoSpeedRateSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseSettingsSetVideoSpeedRateSuccess").build()
  }
}
