/*
 * Parcelable navigation arguments naming a course, with an optional fast-track id and term.
 */
package com.prinelix.android.ui.screens.course.domain.dto

import android.os.Parcelable

import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseArgs(
    val courseId: String,
    val fastTrackId: String?,
    val term: PartTerm?
) : EmptyArgs(), Parcelable {

    companion object {
        /**
         * Copies the arguments with only fastTrackId cleared; declared inside the companion, it
         * needs the companion in scope to be called as an extension.
         */
        fun CourseArgs.withoutFastTrack(): CourseArgs {
            return copy(fastTrackId = null)
        }
    }

}
