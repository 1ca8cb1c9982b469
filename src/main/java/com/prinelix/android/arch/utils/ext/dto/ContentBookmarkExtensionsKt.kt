/*
 * The bookmark's course English name, or empty when any step of the chain is null.
 */
package com.prinelix.android.arch.utils.ext.dto

import com.prinelix.android.models.bookmark.ContentBookmark

val ContentBookmark.courseTitle: String
	get() = content
		?.lessonPreview
		?.course
		?.englishName
		?: ""
