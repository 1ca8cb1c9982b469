/*
 * A video search hit that adds an integer rank; named arguments keep its reordered parameters
 * matched to SearchResult.
 */
package com.prinelix.android.models.search

class VideoSearchResult(
	id: String,
	name: String,
	lessonId: String,
	lessonName: String,
	termId: String,
	val rank: Int,
	isEnabled: Boolean,
	termName: String,
): SearchResult(
	id = id,
	name = name,
	lessonId = lessonId,
	lessonName = lessonName,
	termId = termId,
	termName = termName,
	isEnabled = isEnabled,
)
