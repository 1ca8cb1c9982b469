/*
 * Immutable input pairing an id string with a ContentBookmarkLinkedContentType, and both are
 * required.
 */
package com.prinelix.android.graphQL.type

data class ContentBookmarkLinkedContentInput(
  val id: String,
  val type: ContentBookmarkLinkedContentType
)
