/*
 * Bookmark update arguments: id is required, and text is typed Optional.Present, so it is always
 * sent, even as null.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class CourseContentBookmarksUpdateInput(
  val id: String,
  val text: Optional.Present<String?>
)
