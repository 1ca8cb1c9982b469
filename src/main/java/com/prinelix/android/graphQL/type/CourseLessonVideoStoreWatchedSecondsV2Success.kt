/*
 * Holds a zero type constant read by the watched-seconds payload's initializer.
 */
package com.prinelix.android.graphQL.type

class CourseLessonVideoStoreWatchedSecondsV2Success {
  companion object {
    val type: kotlin.Int = 0
  }
}
