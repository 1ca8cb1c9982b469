/*
 * The companion holds a zero marker, read by the bookmark payload's init to force loading.
 */
package com.prinelix.android.graphQL.type

class CourseContentBookmarksUpdateSuccess {
  companion object {
    val marker: Int = 0
  }
}
