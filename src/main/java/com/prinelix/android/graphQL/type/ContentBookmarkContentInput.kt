/*
 * Immutable input pairing an id string with a ContentBookmarkContentType, and both are required.
 */
package com.prinelix.android.graphQL.type

data class ContentBookmarkContentInput(
  val id: String,
  val type: ContentBookmarkContentType
)
