/*
 * Holds a course bundle together with the local date-time it expires on, and can be parcelled
 * between Android components.
 */
package com.prinelix.android.models.home

import android.os.Parcelable
import com.prinelix.android.models.course.CourseBundle
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleReminder(
    val expiresOn: LocalDateTime,
    val bundle: CourseBundle
) : Parcelable
