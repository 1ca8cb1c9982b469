/*
 * Exposes the watched-seconds payload union type; the companion touches its success and
 * invalid-seconds problem members before building the UnionType from its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseLessonVideoStoreWatchedSecondsV2Payload {
  companion object {
    val type: UnionType = UnionType("CourseLessonVideoStoreWatchedSecondsV2Payload")
  }
}
