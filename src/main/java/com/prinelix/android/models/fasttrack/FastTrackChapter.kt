/*
 * Fast track chapter that refers to its parent by fastTrackId, serves as an IChapter and keeps its
 * lessons in a mutable ArrayList.
 */
package com.prinelix.android.models.fasttrack

import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.IChapter

data class FastTrackChapter(
	val fastTrackId: String,
	val id: String,
	val name: String,
	val description: String?,
	val type: ChapterType,
	val lessons: ArrayList<FastTrackLesson>
) : IChapter
