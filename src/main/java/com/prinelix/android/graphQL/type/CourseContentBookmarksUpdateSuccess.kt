/*
 * The companion holds a zero marker, read by the bookmark payload's init to force loading.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseContentBookmarksUpdateSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentBookmarksUpdateSuccess").build()
  }
}
