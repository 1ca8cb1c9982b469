/*
 * Immutable fast track with its names, term, ordered chapters, optional current content and
 * optional image URL.
 */
package com.prinelix.android.models.fasttrack

import com.prinelix.android.models.course.CurrentContent

data class FastTrack(
	val id: String,
	val description: String,
	val englishName: String,
	val name: String,
	val fastTrackChapters: List<FastTrackChapter>,
	val termId: String,
	val currentContent: CurrentContent?,
	val imageUrl: String?
)
