/*
 * A file search hit that adds no fields and passes everything straight to SearchResult.
 */
package com.prinelix.android.models.search

class FileSearchResult(
  id: String,
  name: String,
  lessonId: String,
  lessonName: String,
  termId: String,
  termName: String,
  isEnabled: Boolean,
) : SearchResult(id, name, lessonId, lessonName, termId, termName, isEnabled)
