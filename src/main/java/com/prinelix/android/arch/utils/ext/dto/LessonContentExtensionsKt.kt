/*
 * Casts possibly null lesson content to video content, giving null for any other kind.
 */
package com.prinelix.android.arch.utils.ext.dto

import com.prinelix.android.models.lesson.LessonContent

val LessonContent?.asVideoContent: LessonContent.VideoContent?
	get() = this as? LessonContent.VideoContent
