/*
 * Holds a zero Int type marker that the payload union reads.
 */
package com.prinelix.android.graphQL.type

class CourseSettingsSetVideoSpeedRateSuccess {
  companion object {
    val type: Int = 0
  }
}
