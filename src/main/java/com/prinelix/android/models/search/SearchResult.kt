/*
 * Sealed base that holds the fields shared by every kind of search hit.
 */
package com.prinelix.android.models.search

sealed class SearchResult(
  val id: String,
  val name: String,
  val lessonId: String,
  val lessonName: String,
  val termId: String,
  val termName: String,
  val isEnabled: Boolean,
)
