/*
 * Parcelable teacher shown for a stream; photoUrl stays null when no image is given.
 */
package com.prinelix.android.models.calendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarStreamTeacher(
    val teacherName: String,
    val photoUrl: String?,
) : Parcelable
