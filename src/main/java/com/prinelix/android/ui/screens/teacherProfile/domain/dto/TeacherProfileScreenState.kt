/*
 * Models the teacher profile screen as either a loading skeleton or a filled profile, and maps a
 * TeacherProfile model into the filled state. The button text and the Instagram and video flags
 * come from the caller rather than from the model.
 */
package com.prinelix.android.ui.screens.teacherProfile.domain.dto

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.teacherProfile.TeacherProfile
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Immutable
sealed interface TeacherProfileScreenState {

	data object Skeleton : TeacherProfileScreenState

	data class Profile(
		val fullName: String,
		val coverPictureUrl: String,
		val pills: ImmutableList<Pill>,
		val description: String,
		val actionButtonText: String?,
		val hasInstagram: Boolean,
		val hasVideo: Boolean,
	) : TeacherProfileScreenState {

		data class Pill(
			val name: String,
			val isPrimary: Boolean,
		)
	}
}

fun TeacherProfile.toProfileState(
	actionButtonText: String?,
	hasInstagram: Boolean,
	hasVideo: Boolean,
): TeacherProfileScreenState.Profile =
	TeacherProfileScreenState.Profile(
		fullName = fullName,
		coverPictureUrl = coverPictureUrl,
		pills = pills.map { TeacherProfileScreenState.Profile.Pill(it.name, it.isPrimary) }.toImmutableList(),
		description = description,
		actionButtonText = actionButtonText,
		hasInstagram = hasInstagram,
		hasVideo = hasVideo,
	)
