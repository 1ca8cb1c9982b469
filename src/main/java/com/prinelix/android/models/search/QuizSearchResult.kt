/*
 * A quiz search hit that adds no fields and passes everything straight to SearchResult.
 */
package com.prinelix.android.models.search

class QuizSearchResult(
  id: String,
  name: String,
  lessonId: String,
  lessonName: String,
  termId: String,
  termName: String,
  isEnabled: Boolean,
) : SearchResult(id, name, lessonId, lessonName, termId, termName, isEnabled)
