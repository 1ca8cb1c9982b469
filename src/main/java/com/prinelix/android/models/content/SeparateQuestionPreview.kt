/*
 * Parcelable pairing of a question id with its required CoursePreview, outside the ContentPreview
 * hierarchy.
 */
package com.prinelix.android.models.content

import android.os.Parcelable
import com.prinelix.android.models.course.CoursePreview
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeparateQuestionPreview(
        val id: String,
        val coursePreview: CoursePreview
): Parcelable
