/*
 * Parcelable fast track lesson whose Parcelize-generated code writes and reads every field, so
 * each item in content must itself be Parcelable.
 */
package com.prinelix.android.models.fasttrack

import android.os.Parcelable

import com.prinelix.android.models.ILesson
import com.prinelix.android.models.MaterialCounts
import com.prinelix.android.models.lesson.LessonProgress

import kotlinx.parcelize.Parcelize

/**
 * previous and next hold whole nested lessons, so parcelling one lesson also writes those lessons
 * with all their fields.
 */
@Parcelize
data class FastTrackLesson(
	val id: String,
	val name: String,
	val completed: Boolean,
	val content: List<Parcelable>,
	val previous: FastTrackLesson?,
	val next: FastTrackLesson?,
	val free: Boolean,
	val materialCounts: MaterialCounts,
	val progress: LessonProgress?,
	val termId: String
) : Parcelable, ILesson
