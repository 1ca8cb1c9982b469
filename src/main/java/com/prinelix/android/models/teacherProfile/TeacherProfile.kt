/*
 * Teacher profile data, parcelable so it can be passed in bundles. Only slug, fullName and
 * avatarUrl must be given; the other fields have defaults.
 */
package com.prinelix.android.models.teacherProfile

import android.os.Parcelable
import com.prinelix.android.models.lesson.video.Video
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeacherProfile(
    val slug: String,
    val fullName: String,
    val avatarUrl: String?,
    val name: String? = null,
    val surname: String? = null,
    val pills: List<Pill> = listOf(),
    val description: String = "",
    val instagramLink: String? = null,
    val coverPictureUrl: String = "",
    val video: Video? = null,
) : Parcelable {
  /**
   * Labelled profile tag, flagged as primary or not.
   */
  @Parcelize data class Pill(val name: String, val isPrimary: Boolean) : Parcelable
}
